/*
 * Wraps a settings header layout whose root is a single TextView with no child views bound. The
 * inflate overloads inflate it and delegate to bind, which null-checks the root and casts it to
 * TextView.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class LiTileSettingsHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LiTileSettingsHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiTileSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the parent only supplies layout parameters. When attachToParent is
   * true the view is added explicitly, which requires a non-null parent.
   */
  @NonNull
  public static LiTileSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_tile_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiTileSettingsHeaderBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here.
    return new LiTileSettingsHeaderBinding((TextView) rootView);
  }
}
