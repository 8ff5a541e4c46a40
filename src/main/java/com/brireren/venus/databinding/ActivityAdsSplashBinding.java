/*
 * Wraps the activity_ads_splash layout and its splash_container frame; inflate hands the inflated
 * root to bind, which looks up the frame and fails at once if it is absent.
 */
package com.brireren.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;

/**
 * Binds activity_ads_splash: the container the splash ad is shown in.
 */
public final class ActivityAdsSplashBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  public ActivityAdsSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_ads_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsSplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block breaks out it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      return new ActivityAdsSplashBinding((ConstraintLayout) rootView, splashContainer);
    }
    // getResourceName gives the package-qualified name, such as package:id/splash_container, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
