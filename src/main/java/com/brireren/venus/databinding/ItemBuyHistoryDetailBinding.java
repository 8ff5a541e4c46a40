/*
 * Returns its CardView root from getRoot by handing back the rootView field as it currently
 * stands.
 */
package com.brireren.venus.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemBuyHistoryDetailBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
