/*
 * Wraps the ad list-item layout, whose root is a FrameLayout with no child views bound, so the
 * binding holds only that root. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class LiPostAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LiPostAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiPostAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot set to false, so parent only supplies layout
   * parameters. When attachToParent is true the view is added by hand, so parent must then be
   * non-null.
   */
  @NonNull
  public static LiPostAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_post_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiPostAdBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails here with a ClassCastException.
    return new LiPostAdBinding((FrameLayout) rootView);
  }
}
