/*
 * Binds the card_wintersports layout, whose root is a single Compose host view. Both fields
 * therefore hold that same ComposeView, and bind needs no child lookups.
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


public final class CardWintersportsBinding implements ViewBinding {

  @NonNull
  public final ComposeView root;

  @NonNull
  public final ComposeView composeView;

  public CardWintersportsBinding(@NonNull ComposeView root, @NonNull ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }

  @NonNull
  public static CardWintersportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWintersportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. If attachToParent is true, the
    // view is added next, and parent must not be null.
    View root = inflater.inflate(R.layout.card_wintersports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWintersportsBinding bind(@NonNull View rootView) {
    // There is no child id to report, so a null root is rejected with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the Compose view itself. The cast throws ClassCastException if the layout's root
    // is any other view type.
    ComposeView composeView = (ComposeView) rootView;

    return new CardWintersportsBinding((ComposeView) rootView, composeView);
  }
}
