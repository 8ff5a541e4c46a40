/*
 * Supplies a ConstraintLayout root through getRoot by returning the rootView field as it currently
 * stands, without a lookup.
 */
package com.brireren.venus.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBuyTipBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
