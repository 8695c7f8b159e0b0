/*
 * Binds the default post list item: a LinearLayout root holding a compose view for the news tag, a
 * date and a title text view, and two image views. The inflate overloads inflate the layout and
 * send the result through bind. bind looks up each required child by id and either returns a
 * binding that holds all five references or throws, naming the first id it could not find. The
 * fields are final and set once, so each binding stays tied to the view tree it was built from.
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


public final class LiPostDefaultBinding implements ViewBinding {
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

  public LiPostDefaultBinding(@NonNull LinearLayout rootView,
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
  public static LiPostDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached, so parent only provides layout parameters. When attachToParent
   * is true the view is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static LiPostDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_post_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiPostDefaultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // When every lookup succeeds, the return inside the block leaves the method. The code after
    // the block is reached only through a break, which means a view is missing. For example, if
    // post_image is absent, id still holds R.id.post_image when the break fires, so that is the id
    // reported.
    missingId: {
      id = R.id.news_tag_compose_view;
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

      // A root that is not a LinearLayout fails here with a ClassCastException, even though all
      // five children were found.
      return new LiPostDefaultBinding((LinearLayout) rootView, newsTagComposeView, postDate,
          postImage, postTag, postTitle);
    }
    // getResourceName returns the package:type/entry form, so the message shows which id the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
