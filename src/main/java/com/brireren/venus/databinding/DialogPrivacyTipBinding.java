package com.brireren.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for a RelativeLayout dialog root with two buttons, an image, a NestedScrollView and two
 * text views, all required.
 */
public final class DialogPrivacyTipBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton firstButton;

  @NonNull
  public final QMUIRoundButton secondButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  public DialogPrivacyTipBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton firstButton, @NonNull QMUIRoundButton secondButton,
      @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached root, which bind casts to RelativeLayout. Parent only
    // shapes layout params unless attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each id is set just before its lookup. A break leaves it pointing at the first absent view,
    // the only one reported.
    missingId: {
      id = R.id.bt_agree;
      QMUIRoundButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.bt_no_agree;
      QMUIRoundButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.iv_dingling;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nsl_content;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when all six views exist, so no partly filled binding is ever built.
      return new DialogPrivacyTipBinding((RelativeLayout) rootView, firstButton, secondButton,
          imageView, scrollView, titleView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with NullPointerException, so callers need no null checks on the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
