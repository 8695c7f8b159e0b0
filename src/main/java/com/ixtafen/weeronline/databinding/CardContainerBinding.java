/*
 * Wraps card_container, a layout whose FrameLayout root is its only bound view. bind performs no
 * child lookups, throws a NullPointerException with message "rootView" for a null argument, and
 * casts anything else to FrameLayout.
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


public final class CardContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CardContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on the FrameLayout root. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardContainerBinding((FrameLayout) rootView);
  }
}
