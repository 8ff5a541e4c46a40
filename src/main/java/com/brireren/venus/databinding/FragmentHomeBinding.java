/*
 * Inflates or binds the fragment_home layout, whose root is a SmartRefreshLayout, and holds its
 * two RecyclerViews and two TextViews in final fields. inflate builds the view tree and hands it
 * to bind. bind looks up each child by ID in a fixed order and builds the binding only when every
 * one is found. The root serves as both rootView and refreshLayout, so those two fields point to
 * one object.
 */
package com.brireren.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSubscribe;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public FragmentHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvSubscribe, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.rvSubscribe = rvSubscribe;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself, which bind then casts;
    // attaching here would make LayoutInflater return parent instead. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a SmartRefreshLayout fails with
    // ClassCastException rather than with a missing-view error.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    // id is set before each lookup, so a break lands below holding the first absent view. For
    // example, if rl_history is present but rl_subscrible is not, the message names rl_subscrible.
    missingId: {
      id = R.id.rl_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rl_subscrible;
      RecyclerView rvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new FragmentHomeBinding(refreshLayout, refreshLayout, rvHistory,
          rvSubscribe, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
