/*
 * Binds a dialog laid out in a QMUIConstraintLayout with four TextViews and two plain Views. There
 * are no inflate methods, so callers must pass an already inflated root to bind. bind looks up the
 * six children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.brireren.venus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class DialogCommonTipBinding implements ViewBinding {

  @NonNull
  public final QMUIConstraintLayout rootView;

  /**
   * Bound to tv_content; contentView, confirmView and cancelView come from tv_left, tv_right and
   * tv_title in that order.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView cancelView;

  /**
   * These are plain View lookups: v_line fills this field and v_line1 fills secondDividerView.
   */
  @NonNull
  public final View firstDividerView;

  @NonNull
  public final View secondDividerView;

  public DialogCommonTipBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull TextView contentView, @NonNull TextView confirmView,
      @NonNull TextView cancelView, @NonNull View firstDividerView,
      @NonNull View secondDividerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
    this.firstDividerView = firstDividerView;
    this.secondDividerView = secondDividerView;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order decides the error: with tv_right and v_line1 both absent, the message names
    // tv_right.
    missingId: {
      id = R.id.tv_content;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.v_line;
      View firstDividerView = ViewBindings.findChildViewById(rootView, id);
      if (firstDividerView == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View secondDividerView = ViewBindings.findChildViewById(rootView, id);
      if (secondDividerView == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout, or this cast throws ClassCastException.
      return new DialogCommonTipBinding((QMUIConstraintLayout) rootView, titleView, contentView,
          confirmView, cancelView, firstDividerView, secondDividerView);
    }
    // getResourceName converts the saved id into its full resource name, so the message points to
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
