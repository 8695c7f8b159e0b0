/*
 * Binds the activity_subscription_push layout: a ScrollView root holding button and content
 * containers, two buttons, a benefits container, an animation view, and a title and description.
 * inflate only creates the layout and calls bind. bind resolves the children in a fixed order and
 * stops at the first one not found, throwing with that id's resource name. pendingUpdateScreen and
 * rootView end up as the same ScrollView object, so changing either field's view changes the
 * other.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.weeronline.support.widget.WolLottieAnimationView;

public final class ActivitySubscriptionPushBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Button negativeButton;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of looking it up by
   * id.
   */
  @NonNull
  public final ScrollView pendingUpdateScreen;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final LinearLayout subscriptionBenefitsContainer;

  /**
   * The cast in bind requires the layout to declare a WolLottieAnimationView, or a subclass of it,
   * under this id.
   */
  @NonNull
  public final WolLottieAnimationView subscriptionPushAnimation;

  @NonNull
  public final TextView subscriptionPushDescription;

  @NonNull
  public final TextView subscriptionPushTitle;

  public ActivitySubscriptionPushBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout contentContainer,
      @NonNull Button negativeButton, @NonNull ScrollView pendingUpdateScreen,
      @NonNull Button subscribeButton, @NonNull LinearLayout subscriptionBenefitsContainer,
      @NonNull WolLottieAnimationView subscriptionPushAnimation,
      @NonNull TextView subscriptionPushDescription, @NonNull TextView subscriptionPushTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentContainer = contentContainer;
    this.negativeButton = negativeButton;
    this.pendingUpdateScreen = pendingUpdateScreen;
    this.subscribeButton = subscribeButton;
    this.subscriptionBenefitsContainer = subscriptionBenefitsContainer;
    this.subscriptionPushAnimation = subscriptionPushAnimation;
    this.subscriptionPushDescription = subscriptionPushDescription;
    this.subscriptionPushTitle = subscriptionPushTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching happens
    // afterwards. That way bind receives the inflated ScrollView and not the parent, which
    // inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.activity_subscription_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one. For example,
    // with both negative_button and subscribe_button absent, id is left at R.id.negative_button.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // The root is itself the pending-update screen, so no lookup happens and this step cannot
      // break out. A root that is not a ScrollView still throws ClassCastException here.
      ScrollView pendingUpdateScreen = (ScrollView) rootView;

      id = R.id.subscribe_button;
      Button subscribeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscription_benefits_container;
      LinearLayout subscriptionBenefitsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.subscription_push_animation;
      WolLottieAnimationView subscriptionPushAnimation =
          (WolLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPushAnimation == null) {
        break missingId;
      }

      id = R.id.subscription_push_description;
      TextView subscriptionPushDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPushDescription == null) {
        break missingId;
      }

      id = R.id.subscription_push_title;
      TextView subscriptionPushTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPushTitle == null) {
        break missingId;
      }

      // All nine views are non-null at this point, and the root is passed twice: once as rootView
      // and once as pendingUpdateScreen.
      return new ActivitySubscriptionPushBinding((ScrollView) rootView, buttonContainer,
          contentContainer, negativeButton, pendingUpdateScreen, subscribeButton,
          subscriptionBenefitsContainer, subscriptionPushAnimation, subscriptionPushDescription,
          subscriptionPushTitle);
    }
    // id holds whichever lookup last failed, and getResourceName turns it into the
    // package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
