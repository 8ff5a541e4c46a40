/*
 * Inflates or binds the fragment_mine layout, whose root is a SmartRefreshLayout, and keeps 24
 * child views and the root in final fields. inflate builds the tree and hands it to bind. bind
 * tries 24 IDs in a fixed order, stops at the first one not found and throws NullPointerException
 * with that ID's resource name. It calls the constructor only when every lookup succeeds, so a
 * binding returned by bind has no null field. rootView and refreshLayout are the same object, the
 * cast root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brireren.venus.view.CardAdsLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout, because bind passes the cast root for both.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Like every field here, this is set once by the constructor and is never null after bind.
   */
  @NonNull
  public final QMUIRoundButton goBuyButton;

  @NonNull
  public final QMUIRoundButton goKbButton;

  /**
   * bind looks this up under R.id.buy_record.
   */
  @NonNull
  public final LinearLayoutCompat buyRecordItem;

  /**
   * bind looks this up under R.id.cal_ads.
   */
  @NonNull
  public final CardAdsLayout adsLayout;

  /**
   * bind looks this up under R.id.iv_bg.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * bind looks this up under R.id.ivUserHead.
   */
  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final ImageView vipImage;

  /**
   * bind looks this up under R.id.k_buy.
   */
  @NonNull
  public final LinearLayoutCompat kBuyItem;

  @NonNull
  public final LinearLayoutCompat cleanCacheItem;

  @NonNull
  public final LinearLayoutCompat helpItem;

  @NonNull
  public final LinearLayoutCompat privacyPolicyItem;

  @NonNull
  public final LinearLayoutCompat userProtocolItem;

  /**
   * bind looks this up under R.id.ll_userinfo_list.
   */
  @NonNull
  public final LinearLayoutCompat userInfoListItem;

  @NonNull
  public final LinearLayoutCompat versionItem;

  /**
   * bind looks this up under R.id.middle.
   */
  @NonNull
  public final ConstraintLayout middleLayout;

  /**
   * This is not a child lookup: bind fills it with the root cast to SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * bind looks this up under R.id.rl_user_title.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * bind looks this up under R.id.tv_clean_cache.
   */
  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView userIdText;

  /**
   * bind looks this up under R.id.tv_user_k.
   */
  @NonNull
  public final TextView kCoinText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView vipText;

  /**
   * bind looks this up under R.id.view_record.
   */
  @NonNull
  public final LinearLayoutCompat viewRecordItem;

  /**
   * The constructor only stores references and checks nothing, so a direct caller must pass
   * non-null views itself.
   */
  public FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull QMUIRoundButton goBuyButton, @NonNull QMUIRoundButton goKbButton,
      @NonNull LinearLayoutCompat buyRecordItem, @NonNull CardAdsLayout adsLayout,
      @NonNull ImageView backgroundImage, @NonNull QMUIRadiusImageView avatarImage,
      @NonNull ImageView vipImage, @NonNull LinearLayoutCompat kBuyItem,
      @NonNull LinearLayoutCompat cleanCacheItem, @NonNull LinearLayoutCompat helpItem,
      @NonNull LinearLayoutCompat privacyPolicyItem, @NonNull LinearLayoutCompat userProtocolItem,
      @NonNull LinearLayoutCompat userInfoListItem, @NonNull LinearLayoutCompat versionItem,
      @NonNull ConstraintLayout middleLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout headerLayout, @NonNull TextView cacheSizeText,
      @NonNull TextView helpText, @NonNull TextView userIdText, @NonNull TextView kCoinText,
      @NonNull TextView userNameText, @NonNull TextView versionText, @NonNull TextView vipText,
      @NonNull LinearLayoutCompat viewRecordItem) {
    this.rootView = rootView;
    this.goBuyButton = goBuyButton;
    this.goKbButton = goKbButton;
    this.buyRecordItem = buyRecordItem;
    this.adsLayout = adsLayout;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.vipImage = vipImage;
    this.kBuyItem = kBuyItem;
    this.cleanCacheItem = cleanCacheItem;
    this.helpItem = helpItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.userProtocolItem = userProtocolItem;
    this.userInfoListItem = userInfoListItem;
    this.versionItem = versionItem;
    this.middleLayout = middleLayout;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.cacheSizeText = cacheSizeText;
    this.helpText = helpText;
    this.userIdText = userIdText;
    this.kCoinText = kCoinText;
    this.userNameText = userNameText;
    this.versionText = versionText;
    this.vipText = vipText;
    this.viewRecordItem = viewRecordItem;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts; with true,
    // LayoutInflater would return parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still names the
    // missing view. For example, if bt_go_buy and bt_go_kb are found but buy_record is not, the
    // thrown message names buy_record and the later IDs are never tried.
    missingId: {
      id = R.id.bt_go_buy;
      QMUIRoundButton goBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (goBuyButton == null) {
        break missingId;
      }

      id = R.id.bt_go_kb;
      QMUIRoundButton goKbButton = ViewBindings.findChildViewById(rootView, id);
      if (goKbButton == null) {
        break missingId;
      }

      id = R.id.buy_record;
      LinearLayoutCompat buyRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordItem == null) {
        break missingId;
      }

      // The view under R.id.cal_ads must be a CardAdsLayout. The typed assignment from the generic
      // lookup fails with ClassCastException if it is another View type.
      id = R.id.cal_ads;
      CardAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.k_buy;
      LinearLayoutCompat kBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (kBuyItem == null) {
        break missingId;
      }

      id = R.id.ll_clean_cache;
      LinearLayoutCompat cleanCacheItem = ViewBindings.findChildViewById(rootView, id);
      if (cleanCacheItem == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayoutCompat helpItem = ViewBindings.findChildViewById(rootView, id);
      if (helpItem == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayoutCompat privacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyItem == null) {
        break missingId;
      }

      id = R.id.ll_user_protocol;
      LinearLayoutCompat userProtocolItem = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolItem == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_list;
      LinearLayoutCompat userInfoListItem = ViewBindings.findChildViewById(rootView, id);
      if (userInfoListItem == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayoutCompat versionItem = ViewBindings.findChildViewById(rootView, id);
      if (versionItem == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      // The root is cast here, after the first 15 lookups, so an absent view among those is
      // reported before a wrong root type could raise ClassCastException. The cast itself never
      // breaks out of the block.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_user_title;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_clean_cache;
      TextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.tv_user_k;
      TextView kCoinText = ViewBindings.findChildViewById(rootView, id);
      if (kCoinText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.view_record;
      LinearLayoutCompat viewRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (viewRecordItem == null) {
        break missingId;
      }

      // refreshLayout is passed twice, as rootView and as the refreshLayout field. The argument
      // order must match the constructor's parameter list, where a swap between same-typed
      // neighbours would go unnoticed.
      return new FragmentMineBinding(refreshLayout, goBuyButton, goKbButton,
          buyRecordItem, adsLayout, backgroundImage, avatarImage, vipImage, kBuyItem,
          cleanCacheItem, helpItem, privacyPolicyItem, userProtocolItem, userInfoListItem,
          versionItem, middleLayout, refreshLayout, headerLayout, cacheSizeText, helpText,
          userIdText, kCoinText, userNameText, versionText, vipText, viewRecordItem);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
