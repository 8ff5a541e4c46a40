/*
 * Binds the order history screen's views. inflate loads activity_order_history and hands its root
 * to bind, which finds the title block under ll_title and the list under rl and returns both in
 * one holder. Lookups run in a fixed order, and the first missing view ends the search with a
 * NullPointerException naming its resource.
 */
package com.brireren.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under ll_title, not the raw view itself.
   */
  @NonNull
  public final LayoutTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding titleBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout params. The
   * root is then added by hand when asked, and attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_title;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

      id = R.id.rl;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOrderHistoryBinding((ConstraintLayout) rootView, binding_titleBinding,
          recyclerView);
    }
    // This line is reached only through a break, so id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
