/*
 * Inflates or binds the fragment_movie_list layout, whose SmartRefreshLayout root holds a banner
 * pager, a PhotoView and two RecyclerViews. inflate builds the tree and passes it to bind. bind
 * looks up the four children by ID in order and throws NullPointerException naming the first one
 * missing. The root fills both rootView and refreshLayout.
 */
package com.brireren.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMovieListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvMovie;

  public FragmentMovieListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BannerViewPager bannerPager, @NonNull PhotoView photoView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvMovie) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.photoView = photoView;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.rvMovie = rvMovie;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, with bn_swiper and pv found but rl_menu absent,
    // the break leaves id at rl_menu and rl_movie is never tried.
    missingId: {
      id = R.id.bn_swiper;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.pv;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast between lookups. If bn_swiper or pv is missing, that error comes first;
      // otherwise a root that is not a SmartRefreshLayout fails here with ClassCastException
      // before rl_menu is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rl_movie;
      RecyclerView rvMovie = ViewBindings.findChildViewById(rootView, id);
      if (rvMovie == null) {
        break missingId;
      }

      // refreshLayout is passed twice, since the root is both the binding root and its refresh
      // layout.
      return new FragmentMovieListBinding(refreshLayout, bannerPager, photoView,
          refreshLayout, rvMenu, rvMovie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
