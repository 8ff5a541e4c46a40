package image.codec;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A simple {@link Transformation} that returns the given resource directly.
 *
 * @param <T> The type of the Transformed resources.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * One raw instance serves every type because transform returns its input unchanged.
     */
    @SuppressWarnings("rawtypes")
    public static final Transformation<?> INSTANCE = new IdentityTransformation();

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> IdentityTransformation<T> getInstance() {
        return (IdentityTransformation<T>) INSTANCE;
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                                   int outHeight) {
        return resource;
    }

    /**
     * Adding nothing to the digest means this transformation leaves cache keys unchanged.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
