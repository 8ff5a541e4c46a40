/*
 * Hands callers a LinearLayoutCompat root through getRoot by returning the rootView field as it
 * currently stands, with no view lookup.
 */
package com.brireren.venus.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentAliMovieBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
