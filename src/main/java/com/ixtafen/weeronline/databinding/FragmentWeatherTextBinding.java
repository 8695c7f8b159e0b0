/*
 * Binds the fragment_weather_text layout, whose root is a single ComposeView exposed both as
 * rootView and as composeView. bind does no child lookup, so it fails only on a null root or a
 * root that is not a ComposeView.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;


public final class FragmentWeatherTextBinding implements ViewBinding {

  public final ComposeView composeView;

  public final ComposeView rootView;

  public FragmentWeatherTextBinding(ComposeView rootView, ComposeView composeView) {
    this.composeView = composeView;
    this.rootView = rootView;
  }

  public static FragmentWeatherTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWeatherTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_weather_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWeatherTextBinding bind(View rootView) {
    // An explicit null check gives the message rootView instead of a failure inside a cast or
    // lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ComposeView throws ClassCastException here.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentWeatherTextBinding((ComposeView) rootView, composeView);
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }
}
