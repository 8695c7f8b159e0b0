/*
 * Wraps an ad list-item layout whose root is a FrameLayout with no bound children. Both inflate
 * overloads inflate the layout and end in bind, which null-checks the root and casts it.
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


public final class LiSun7dAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LiSun7dAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSun7dAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false during inflation, so the parent only supplies layout parameters. With
   * attachToParent true the view is added explicitly, and parent must not be null.
   */
  @NonNull
  public static LiSun7dAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_sun_7d_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSun7dAdBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would carry a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiSun7dAdBinding((FrameLayout) rootView);
  }
}
