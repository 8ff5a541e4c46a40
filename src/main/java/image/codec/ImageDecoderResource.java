/*
 * Decodes an ImageDecoder.Source into a Glide resource by reading Glide's decode options and then
 * setting up the platform decoder in a header callback, once the image size and color space are
 * known. decode captures the decode format, downsample strategy, hardware flag and preferred color
 * space. It then passes a listener to the subclass's decodeWithListener, which does the actual
 * decode. The listener picks the allocator, memory policy, target size and target color space, and
 * makes partial images fail. handles accepts every source whatever the options.
 */
package image.codec;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

@RequiresApi(api = Build.VERSION_CODES.P)
public abstract class ImageDecoderResource<T> implements ResourceDecoder<ImageDecoder.Source, T> {



    @Override
    public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) {
        return true;
    }


    /**
     * Implemented by subclasses to run the decode; the listener built by decode only has effect if
     * the implementation passes it on to ImageDecoder.
     */
    public abstract Resource<T> decodeWithListener(ImageDecoder.Source source, int width, int height,
                                                         ImageDecoder.OnHeaderDecodedListener listener)
            throws IOException;

    /**
     * Shared Glide policy object, asked in each header callback whether a hardware bitmap
     * allocator may be used for that decode.
     */
    public final HardwareConfigState allocationPolicy =
            HardwareConfigState.getInstance();


    @Nullable
    @Override
    public final Resource<T> decode(
            @NonNull final ImageDecoder.Source source,
            final int width,
            final int height,
            @NonNull final Options options)
            throws IOException {
        final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        final DownsampleStrategy option = options.get(DownsampleStrategy.OPTION);
        // A missing option counts as false; the null check keeps a null Boolean from being
        // unboxed.
        final boolean allowHardwareConfig =
                options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
                        && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        final PreferredColorSpace preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
        return decodeWithListener(
                source,
                width,
                height,
                new ImageDecoder.OnHeaderDecodedListener() {
                    @SuppressLint("Override")
                    @Override
                    public void onHeaderDecoded(
                            ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
                        // Hardware allocation is used only when the shared policy allows it for
                        // the requested size and the caller's flag; the safety argument is passed
                        // as false.
                        if (allocationPolicy.isHardwareConfigAllowed(
                                width,
                                height,
                                allowHardwareConfig,
                                /* isHardwareConfigSafe= */ false)) {
                            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                        } else {
                            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                        }

                        // Only PREFER_RGB_565 asks for the low-RAM policy, which lets the decoder
                        // trade quality for memory; every other format keeps the default policy.
                        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                        }
                        decoder.setOnPartialImageListener(
                                new ImageDecoder.OnPartialImageListener() {
                                    @Override
                                    public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
                                        // Returning false makes a truncated or corrupt image abort
                                        // with the exception instead of yielding a partial bitmap.
                                        return false;
                                    }
                                });

                        Size size = info.getSize();
                        // Integer.MIN_VALUE stands for the source's original size, so that
                        // dimension falls back to the size read from the header.
                        int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
                        int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
                        // Example: a 4000×3000 source with a 1000×1000 request and a strategy
                        // returning 0.25 gives an output of 1000×750.
                        float scaleFactor =
                                option.getScaleFactor(
                                        size.getWidth(), size.getHeight(), targetWidth, targetHeight);

                        // Round to closest int
                        int outWidth = Math.round(scaleFactor * size.getWidth());
                        int outHeight = Math.round(scaleFactor * size.getHeight());

                        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                            Log.v(
                                    "ImageDecoder",
                                    "Resizing from ["
                                            + size.getWidth()
                                            + "x"
                                            + size.getHeight()
                                            + "] to ["
                                            + outWidth
                                            + "x"
                                            + outHeight
                                            + "] scaleFactor: "
                                            + scaleFactor);
                        }
                        // The decoder scales to this size while it decodes, not afterward.
                        decoder.setTargetSize(outWidth, outHeight);

                        //Set the color space for the decoded bitmap.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // Display P3 is chosen only when the caller asked for it and the
                            // source's own color space is wide gamut; any other case gets sRGB.
                            decoder.setTargetColorSpace(
                                    ColorSpace.get(
                                            preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                                                    && info.getColorSpace() != null
                                                    && info.getColorSpace().isWideGamut()
                                                    ? ColorSpace.Named.DISPLAY_P3
                                                    : ColorSpace.Named.SRGB));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                        }
                    }
                });
    }


}
