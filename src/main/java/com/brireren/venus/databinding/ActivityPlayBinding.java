/*
 * Binds the play screen's views. inflate loads activity_play and passes its root to bind, which
 * looks up, in order, a CardAdsLayout, an ImageView, a LinearLayoutCompat, a RecyclerView and a
 * TextView, and returns them in one holder. A missing view ends the lookups at once with a
 * NullPointerException naming that view's resource, so later views are never searched.
 */
package com.brireren.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;
import com.brireren.venus.view.CardAdsLayout;

public final class ActivityPlayBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardAdsLayout adsLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayoutCompat totalLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view under tv_movie_name.
   */
  @NonNull
  public final TextView totalText;

  public ActivityPlayBinding(@NonNull ConstraintLayout rootView, @NonNull CardAdsLayout adsLayout,
      @NonNull ImageView backButton, @NonNull LinearLayoutCompat totalLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.backButton = backButton;
    this.totalLayout = totalLayout;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. With attachToParent true the root
   * is added afterwards, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below. For example, if both ib_back
    // and rl_movie are absent, the message names ib_back because it is checked first.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches the root's descendants and returns null when the id is absent,
      // which is what the null checks rely on.
      CardAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayoutCompat totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.rl_movie;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new ActivityPlayBinding((ConstraintLayout) rootView, adsLayout, backButton,
          totalLayout, recyclerView, totalText);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
