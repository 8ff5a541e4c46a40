/*
 * Binds a dialog layout under a RelativeLayout root. inflate loads dialog_privacy_tip, and bind
 * collects two QMUIRoundButtons, an ImageView, a NestedScrollView and two TextViews. Views are
 * looked up one by one in a fixed order; the first missing one ends the lookups with a
 * NullPointerException naming its resource, and a holder is returned only when all six exist.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogPrivacyTipBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton agreeButton;

  @NonNull
  public final QMUIRoundButton disagreeButton;

  /**
   * Filled from the view under iv_dingling.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public DialogPrivacyTipBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton agreeButton, @NonNull QMUIRoundButton disagreeButton,
      @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.contentText = contentText;
    this.titleText = titleText;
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

  /**
   * The parent only shapes layout params during inflation. With attachToParent true the root is
   * then added through addView, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    // A break from any check skips the constructor. For example, if bt_no_agree and tv_content are
    // both missing, the message names bt_no_agree because it is checked earlier.
    missingId: {
      id = R.id.bt_agree;
      QMUIRoundButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.bt_no_agree;
      QMUIRoundButton disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.iv_dingling;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nsl_content;
      // findChildViewById returns null when no descendant carries the id, which the check below
      // turns into a break.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogPrivacyTipBinding((RelativeLayout) rootView, agreeButton, disagreeButton,
          imageView, scrollView, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
