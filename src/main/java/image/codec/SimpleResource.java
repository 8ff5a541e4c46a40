/*
 * Wraps one non-null value as a Glide Resource whose reported size is fixed at 1 and whose recycle
 * does nothing.
 */
package image.codec;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class SimpleResource<T> implements Resource<T> {
  public final T value;

  public SimpleResource(@NonNull T value) {
    this.value = Preconditions.checkNotNull(value);
  }


  @NonNull
  @Override
  public Class<T> getResourceClass() {
    // Uses the runtime class of the value, which may be a subclass of T.
    return (Class<T>) value.getClass();
  }

  @NonNull
  @Override
  public final T get() {
    return value;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
  }
}
