/*
 * Holds the layout's root scroll view and its three buttons. Each inflate call inflates the layout
 * without attaching it, adds the root to the parent itself only when asked, then passes the root
 * to bind. bind looks up each button by id in a fixed order and builds the binding only if all
 * three are found. Otherwise it throws, naming the first id that was missing.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;


public final class ActivityNoConsentNudgeBinding {
  public final Button changeSettingsButton;

  public final Button notNowButton;

  public final ScrollView rootView;

  public final Button subscribeButton;

  public ActivityNoConsentNudgeBinding(ScrollView rootView,
      Button changeSettingsButton, Button notNowButton,
      Button subscribeButton) {
    this.rootView = rootView;
    this.changeSettingsButton = changeSettingsButton;
    this.notNowButton = notNowButton;
    this.subscribeButton = subscribeButton;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityNoConsentNudgeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller owns the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityNoConsentNudgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_no_consent_nudge, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNoConsentNudgeBinding bind(View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.change_settings_button;
      // A null result from ViewBindings.findChildViewById counts as missing, and the lookup stops at that view.
      Button changeSettingsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changeSettingsButton == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      Button notNowButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView, and any other root type throws
      // ClassCastException.
      return new ActivityNoConsentNudgeBinding((ScrollView) rootView, changeSettingsButton,
          notNowButton, subscribeButton);
    }
    // id still holds the value assigned just before the break, so the message names the first
    // button not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
