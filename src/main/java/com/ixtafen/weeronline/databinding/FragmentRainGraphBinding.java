/*
 * Wraps the fragment_rain_graph layout, whose root is itself a ComposeView, so binding needs no
 * child lookups. Both fields refer to that one root view. inflate creates the view and defers to
 * bind, and getRoot returns it.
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


@SuppressWarnings("all")
public final class FragmentRainGraphBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView rainGraphComposeView;

  public FragmentRainGraphBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView rainGraphComposeView) {
    this.rootView = rootView;
    this.rainGraphComposeView = rainGraphComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRainGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRainGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rain_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRainGraphBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, because casting null would succeed and would leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the ComposeView itself, so rainGraphComposeView and rootView are the same
    // object; the cast throws ClassCastException if the root is of another type.
    ComposeView rainGraphComposeView = (ComposeView) rootView;

    return new FragmentRainGraphBinding((ComposeView) rootView, rainGraphComposeView);
  }
}
