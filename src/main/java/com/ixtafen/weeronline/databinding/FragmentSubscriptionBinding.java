/*
 * Binds the fragment_subscription layout: a ConstraintLayout holding an animation view, a paywall
 * ComposeView, status and info texts, and a scrolling container. inflate creates the tree and
 * hands it to bind. bind finds nine children by id in a fixed order and then builds the instance
 * with the cast root. A missing child ends binding with a NullPointerException naming that id, so
 * every field of a returned binding is set.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtafen.weeronline.support.widget.WolLottieAnimationView;

@SuppressWarnings("all")
public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Top of the tree, cast by bind to ConstraintLayout and returned by getRoot with that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WolLottieAnimationView animationView;

  @NonNull
  public final TextView legalInfoTextView;

  @NonNull
  public final ComposeView paywallComposeView;

  @NonNull
  public final LinearLayout subscriptionContainer;

  @NonNull
  public final TextView subscriptionInfo;

  @NonNull
  public final TextView subscriptionStatus;

  @NonNull
  public final LinearLayout subscriptionStatusContainer;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final ScrollView validSubscriptionContainer;

  /**
   * Assigns every argument unchecked; bind passes only views it has found, so a direct caller must
   * pass non-null views as well.
   */
  public FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WolLottieAnimationView animationView, @NonNull TextView legalInfoTextView,
      @NonNull ComposeView paywallComposeView, @NonNull LinearLayout subscriptionContainer,
      @NonNull TextView subscriptionInfo, @NonNull TextView subscriptionStatus,
      @NonNull LinearLayout subscriptionStatusContainer, @NonNull TextView subscriptionTitle,
      @NonNull ScrollView validSubscriptionContainer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.legalInfoTextView = legalInfoTextView;
    this.paywallComposeView = paywallComposeView;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionInfo = subscriptionInfo;
    this.subscriptionStatus = subscriptionStatus;
    this.subscriptionStatusContainer = subscriptionStatusContainer;
    this.subscriptionTitle = subscriptionTitle;
    this.validSubscriptionContainer = validSubscriptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, because an inflater
    // attach would return the parent instead of this root. attachToParent true requires a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the exception, with id naming that view. For
    // example, with subscription_status absent, the five lookups before it succeed and the message
    // names subscription_status.
    missingId: {
      id = R.id.animationView;
      // The cast throws ClassCastException if the view found under this id is not a
      // WolLottieAnimationView.
      WolLottieAnimationView animationView = (WolLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.legal_info_text_view;
      TextView legalInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legalInfoTextView == null) {
        break missingId;
      }

      id = R.id.paywallComposeView;
      ComposeView paywallComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (paywallComposeView == null) {
        break missingId;
      }

      id = R.id.subscription_container;
      LinearLayout subscriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscription_info;
      TextView subscriptionInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      id = R.id.subscription_status;
      TextView subscriptionStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      id = R.id.subscription_status_container;
      LinearLayout subscriptionStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusContainer == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.valid_subscription_container;
      ScrollView validSubscriptionContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (validSubscriptionContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; casting the root throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, animationView,
          legalInfoTextView, paywallComposeView, subscriptionContainer, subscriptionInfo,
          subscriptionStatus, subscriptionStatusContainer, subscriptionTitle,
          validSubscriptionContainer);
    }
    // Converts the numeric id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
