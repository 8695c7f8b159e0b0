/*
 * Binds the card_weather_advice layout, whose root is itself the advice container. Both fields
 * therefore refer to the same FrameLayout, and bind performs no child lookups.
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


public final class CardWeatherAdviceBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout weatherAdviceContainer;

  public CardWeatherAdviceBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout weatherAdviceContainer) {
    this.root = root;
    this.weatherAdviceContainer = weatherAdviceContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardWeatherAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWeatherAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. When attachToParent is true, the view is added
    // below and the parent must not be null.
    View root = inflater.inflate(R.layout.card_weather_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWeatherAdviceBinding bind(@NonNull View rootView) {
    // With no resource id to report, a null root is rejected at once with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so this cast throws ClassCastException if the
    // layout's root is not a FrameLayout.
    FrameLayout weatherAdviceContainer = (FrameLayout) rootView;

    return new CardWeatherAdviceBinding((FrameLayout) rootView, weatherAdviceContainer);
  }
}
