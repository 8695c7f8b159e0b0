/*
 * Binds the featured post list item, which needs the same five child ids and view types as the
 * default post item but inflates its own layout. The inflate overloads inflate that layout and
 * pass it to bind. bind resolves each child in a fixed order and either builds a binding from the
 * LinearLayout root and those views or throws, naming the first id that is absent.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;


public final class LiPostFeaturedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView newsTagComposeView;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ImageView postTag;

  @NonNull
  public final TextView postTitle;

  public LiPostFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView newsTagComposeView, @NonNull TextView postDate,
      @NonNull ImageView postImage, @NonNull ImageView postTag, @NonNull TextView postTitle) {
    this.rootView = rootView;
    this.newsTagComposeView = newsTagComposeView;
    this.postDate = postDate;
    this.postImage = postImage;
    this.postTag = postTag;
    this.postTitle = postTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiPostFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached, so the parent's layout parameters apply without an early attach.
   * With attachToParent true the view is added explicitly, so parent must not be null.
   */
  @NonNull
  public static LiPostFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_post_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiPostFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if news_tag_compose_view
    // and post_date are found but post_image is not, the error names post_image and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.news_tag_compose_view;
      // A view that has this id but is not a ComposeView fails the cast with a ClassCastException
      // rather than reaching the missing-view message.
      ComposeView newsTagComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (newsTagComposeView == null) {
        break missingId;
      }

      id = R.id.post_date;
      TextView postDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_tag;
      ImageView postTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (postTag == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      return new LiPostFeaturedBinding((LinearLayout) rootView, newsTagComposeView, postDate,
          postImage, postTag, postTitle);
    }
    // The resource name is resolved only on this failure path. It reads package:type/entry, which
    // places the missing entry in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
