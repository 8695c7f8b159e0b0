/*
 * Binds a list item whose root is itself a ComposeView, exposed both as the root and as
 * sun7dRowComposeView. The inflate overloads inflate the layout and delegate to bind, which
 * null-checks the root and casts it without any child lookup.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;


public final class LiSunGraph7dItemBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView sun7dRowComposeView;

  public LiSunGraph7dItemBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView sun7dRowComposeView) {
    this.rootView = rootView;
    this.sun7dRowComposeView = sun7dRowComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSunGraph7dItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and then added to parent only when attachToParent is true. That
   * path therefore needs a non-null parent.
   */
  @NonNull
  public static LiSunGraph7dItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_sun_graph_7d_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSunGraph7dItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row compose view is the root itself, so no id lookup is made and it can never be
    // missing. Both fields end up referencing the same object.
    ComposeView sun7dRowComposeView = (ComposeView) rootView;

    // A root that is not a ComposeView fails both casts with a ClassCastException.
    return new LiSunGraph7dItemBinding((ComposeView) rootView, sun7dRowComposeView);
  }
}
