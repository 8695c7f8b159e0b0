/*
 * Binds card_error_state, a LinearLayout with one required TextView, card_error_message. Besides
 * being reached from inflate, bind is called by CardBaseBinding on its card_error_state_container
 * child. That child must therefore itself be a LinearLayout containing card_error_message.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class CardErrorStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cardErrorMessage;

  public CardErrorStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardErrorMessage) {
    this.rootView = rootView;
    this.cardErrorMessage = cardErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching is manual so bind sees the LinearLayout
    // root.
    View root = inflater.inflate(R.layout.card_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardErrorStateBinding bind(@NonNull View rootView) {
    int id = R.id.card_error_message;
    TextView cardErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);

    // A failure here also aborts CardBaseBinding.bind when this binding is built as its nested
    // error state.
    if (cardErrorMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardErrorStateBinding((LinearLayout) rootView, cardErrorMessage);
  }
}
