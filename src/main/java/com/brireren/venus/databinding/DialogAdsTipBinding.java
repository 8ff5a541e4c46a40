/*
 * Binds a dialog layout with two QMUIRoundButtons, two ImageViews and two TextViews under a
 * RelativeLayout root. inflate loads dialog_ads_tip and passes its root to bind. The six lookups
 * run in a fixed order and stop at the first missing one, throwing a NullPointerException that
 * names its resource; a holder is built only when all six are found.
 */
package com.brireren.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogAdsTipBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton goBuyButton;

  @NonNull
  public final QMUIRoundButton watchAdButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView bellImage;

  /**
   * Filled from the view under tv_content.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Filled from the view under tv_title.
   */
  @NonNull
  public final TextView messageView;

  public DialogAdsTipBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton goBuyButton, @NonNull QMUIRoundButton watchAdButton,
      @NonNull ImageView closeButton, @NonNull ImageView bellImage,
      @NonNull TextView titleView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.goBuyButton = goBuyButton;
    this.watchAdButton = watchAdButton;
    this.closeButton = closeButton;
    this.bellImage = bellImage;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. When attachToParent is true the
   * root is added by hand, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static DialogAdsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ads_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out skips the constructor and lands on the throw. For example, if bt_go_view and
    // tv_title are both absent, only bt_go_view is reported because it comes earlier.
    missingId: {
      id = R.id.bt_go_buy;
      QMUIRoundButton goBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (goBuyButton == null) {
        break missingId;
      }

      id = R.id.bt_go_view;
      QMUIRoundButton watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_dingling;
      ImageView bellImage = ViewBindings.findChildViewById(rootView, id);
      if (bellImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogAdsTipBinding((RelativeLayout) rootView, goBuyButton, watchAdButton,
          closeButton, bellImage, titleView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
