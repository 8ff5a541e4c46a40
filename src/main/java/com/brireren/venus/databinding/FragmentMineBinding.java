package com.brireren.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brireren.venus.view.CardAdsLayout;

/**
 * The root is the refresh layout, so rootView and refreshLayout are the same object. All 24
 * looked-up views are required, and bind fails on the first absent one.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final QMUIRoundButton firstButton;

  @NonNull
  public final QMUIRoundButton secondButton;

  @NonNull
  public final LinearLayoutCompat firstMenuLayout;

  @NonNull
  public final CardAdsLayout adsLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayoutCompat menuItem1;

  @NonNull
  public final LinearLayoutCompat menuItem2;

  @NonNull
  public final LinearLayoutCompat menuItem3;

  @NonNull
  public final LinearLayoutCompat menuItem4;

  @NonNull
  public final LinearLayoutCompat menuItem5;

  @NonNull
  public final LinearLayoutCompat menuItem6;

  @NonNull
  public final LinearLayoutCompat menuItem7;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  /**
   * Arguments must follow field order. Seven LinearLayoutCompat menu items and seven TextViews
   * share types, so a swapped pair still compiles and binds the wrong view.
   */
  public FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull QMUIRoundButton firstButton, @NonNull QMUIRoundButton secondButton,
      @NonNull LinearLayoutCompat firstMenuLayout, @NonNull CardAdsLayout adsLayout,
      @NonNull ImageView iconImage, @NonNull QMUIRadiusImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull LinearLayoutCompat menuItem1,
      @NonNull LinearLayoutCompat menuItem2, @NonNull LinearLayoutCompat menuItem3,
      @NonNull LinearLayoutCompat menuItem4, @NonNull LinearLayoutCompat menuItem5,
      @NonNull LinearLayoutCompat menuItem6, @NonNull LinearLayoutCompat menuItem7,
      @NonNull ConstraintLayout middleLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout headerLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull LinearLayoutCompat footerLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstMenuLayout = firstMenuLayout;
    this.adsLayout = adsLayout;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
    this.middleLayout = middleLayout;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Always delegates to bind, so a layout lacking any required view throws NullPointerException
   * from here too.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the exception after the block names exactly the
    // first missing view.
    int id;
    missingId: {
      id = R.id.bt_go_buy;
      QMUIRoundButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.bt_go_kb;
      QMUIRoundButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.buy_record;
      LinearLayoutCompat firstMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstMenuLayout == null) {
        break missingId;
      }

      id = R.id.cal_ads;
      CardAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      // Order follows the source, not the ids. This view is checked before avatarImage, whose id
      // is smaller, and that order decides which missing view is reported.
      id = R.id.iv_bg;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.k_buy;
      LinearLayoutCompat menuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = R.id.ll_clean_cache;
      LinearLayoutCompat menuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem2 == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayoutCompat menuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem3 == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayoutCompat menuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem4 == null) {
        break missingId;
      }

      id = R.id.ll_user_protocol;
      LinearLayoutCompat menuItem5 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem5 == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_list;
      LinearLayoutCompat menuItem6 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem6 == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayoutCompat menuItem7 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem7 == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      // The root cast sits mid-sequence. A root of another type throws ClassCastException only
      // after the fifteen lookups above succeed, and never yields the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_user_title;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_clean_cache;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_user_k;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view_record;
      LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // refreshLayout is passed twice, once as rootView and once as the refreshLayout field.
      return new FragmentMineBinding(refreshLayout, firstButton, secondButton,
          firstMenuLayout, adsLayout, iconImage, avatarImage, badgeImage, menuItem1, menuItem2,
          menuItem3, menuItem4, menuItem5, menuItem6, menuItem7, middleLayout, refreshLayout,
          headerLayout, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          footerLayout);
    }
    // Runs only after a break; getResourceName turns id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
