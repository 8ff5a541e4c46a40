/*
 * Wraps the root view of the activity_ads_reward layout; both inflate overloads end in bind, which
 * casts the root to ConstraintLayout.
 */
package com.brireren.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brireren.venus.R;

/**
 * Binds activity_ads_reward, an empty screen behind the reward ad.
 */
public final class ActivityAdsRewardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAdsRewardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ads_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsRewardBinding bind(@NonNull View rootView) {
    // Checked at run time, since the NonNull annotation does not stop a Java caller passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type throws ClassCastException here.
    return new ActivityAdsRewardBinding((ConstraintLayout) rootView);
  }
}
