/*
 * Binds card_base, a FrameLayout card shell with a title, a menu button, a cardCta text, a content
 * area, a default-state container and an error-state child. bind resolves these in order and stops
 * at the first absent id, throwing with its resource name. The error-state child becomes a nested
 * CardErrorStateBinding, whose own bind needs a card_error_message view inside it.
 * cardBaseContainer and rootView refer to the same FrameLayout.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class CardBaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root without an id lookup.
   */
  @NonNull
  public final FrameLayout cardBaseContainer;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final TextView cardCta;

  @NonNull
  public final FrameLayout cardDefaultStateContainer;

  /**
   * A nested binding, not a view; reach the container view through its getRoot and the message
   * through cardErrorMessage.
   */
  @NonNull
  public final CardErrorStateBinding cardErrorStateContainer;

  @NonNull
  public final ImageButton cardMenuButton;

  @NonNull
  public final TextView cardTitle;

  public CardBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardBaseContainer, @NonNull LinearLayout cardContent,
      @NonNull TextView cardCta, @NonNull FrameLayout cardDefaultStateContainer,
      @NonNull CardErrorStateBinding cardErrorStateContainer,
      @NonNull ImageButton cardMenuButton, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardBaseContainer = cardBaseContainer;
    this.cardContent = cardContent;
    this.cardCta = cardCta;
    this.cardDefaultStateContainer = cardDefaultStateContainer;
    this.cardErrorStateContainer = cardErrorStateContainer;
    this.cardMenuButton = cardMenuButton;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching by hand keeps the FrameLayout root as
    // the value bind receives.
    View root = inflater.inflate(R.layout.card_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it cannot trigger the missing-id path. A root
      // that is not a FrameLayout throws ClassCastException here, before any child is checked.
      FrameLayout cardBaseContainer = (FrameLayout) rootView;

      id = R.id.card_content;
      LinearLayout cardContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_cta;
      TextView cardCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardCta == null) {
        break missingId;
      }

      id = R.id.card_default_state_container;
      FrameLayout cardDefaultStateContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardDefaultStateContainer == null) {
        break missingId;
      }

      id = R.id.card_error_state_container;
      View cardErrorStateContainer;
      cardErrorStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardErrorStateContainer == null) {
        break missingId;
      }
      // CardErrorStateBinding.bind runs before the menu button is looked up. If the error
      // container lacks card_error_message, that bind throws with its own id, so a reported
      // missing id can come from the nested layout rather than this one.
      CardErrorStateBinding binding_cardErrorStateContainer = CardErrorStateBinding.bind(cardErrorStateContainer);

      id = R.id.card_menu_button;
      ImageButton cardMenuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cardMenuButton == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardBaseContainer.
      return new CardBaseBinding((FrameLayout) rootView, cardBaseContainer, cardContent, cardCta,
          cardDefaultStateContainer, binding_cardErrorStateContainer, cardMenuButton, cardTitle);
    }
    // Reached only by a break from one of the five direct lookups; id names the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
