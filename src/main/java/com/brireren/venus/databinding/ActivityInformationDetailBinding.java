/*
 * Wraps the activity_information_detail layout: a title bar bound through LayoutTitleBinding and
 * four text views named differently from their ids (tv_name as titleView, tv_author as authorView,
 * tv_read_num as readNumView, tv_content as contentView). bind looks them up in that order and
 * throws NullPointerException naming the first one missing.
 */
package com.brireren.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brireren.venus.R;

/**
 * Binds activity_information_detail: the title bar and the title, author, read count and content
 * of one contribution.
 */
public final class ActivityInformationDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView readNumView;

  @NonNull
  public final TextView contentView;

  public ActivityInformationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView titleView,
      @NonNull TextView authorView, @NonNull TextView readNumView, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleView = titleView;
    this.authorView = authorView;
    this.readNumView = readNumView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only sets the layout params; attaching happens in addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: every failed lookup breaks to the shared error code after it, with id left
    // on the missing view.
    missingId: {
      id = R.id.ll_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's inner views are reached through this nested binding, not through fields of
      // this class.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_name;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView readNumView = ViewBindings.findChildViewById(rootView, id);
      if (readNumView == null) {
        break missingId;
      }

      // Looked up last, so if tv_author and tv_content are both missing only tv_author is
      // reported.
      id = R.id.tv_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // All five children were found; the root is cast, which throws ClassCastException if it is
      // not a ConstraintLayout.
      return new ActivityInformationDetailBinding((ConstraintLayout) rootView, binding_titleBar,
          titleView, authorView, readNumView, contentView);
    }
    // getResourceName yields the package-qualified name, such as package:id/tv_content, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
