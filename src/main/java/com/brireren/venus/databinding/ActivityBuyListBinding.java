/*
 * Wraps the activity_buy_list layout: the title bar, the rl_buy list exposed as rvProducts and the
 * rl_tip list exposed as rvTips. bind looks the three up in that order and throws
 * NullPointerException naming the first one it cannot find.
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

/**
 * Binds activity_buy_list: the title bar, the product grid and the list of tips.
 */
public final class ActivityBuyListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvTips;

  public ActivityBuyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding titleBar, @NonNull RecyclerView rvProducts,
      @NonNull RecyclerView rvTips) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvProducts = rvProducts;
    this.rvTips = rvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's children are reached through the nested LayoutTitleBinding rather than
      // through fields of this class.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.rl_buy;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // If rl_buy and rl_tip are both missing, only rl_buy is reported, since the search stops at
      // the first gap.
      id = R.id.rl_tip;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityBuyListBinding((ConstraintLayout) rootView, binding_titleBar, rvProducts,
          rvTips);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
