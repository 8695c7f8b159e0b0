/*
 * Holds typed references to the views of the fragment_location_onboarding layout: a ScrollView
 * root, a title, a message and two buttons. Both inflate overloads expand the layout and pass its
 * root to bind. bind looks up each child by id, casts it and hands everything to the constructor,
 * or throws instead of returning when a child is missing.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class FragmentLocationOnboardingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button findLocationManuallyButton;

  @NonNull
  public final TextView locationOnBoardingMessage;

  @NonNull
  public final TextView locationOnBoardingTitle;

  /**
   * Same object as rootView, because bind fills both from the one layout root.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button useMyLocationButton;

  public FragmentLocationOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull Button findLocationManuallyButton, @NonNull TextView locationOnBoardingMessage,
      @NonNull TextView locationOnBoardingTitle, @NonNull ScrollView scroll,
      @NonNull Button useMyLocationButton) {
    this.rootView = rootView;
    this.findLocationManuallyButton = findLocationManuallyButton;
    this.locationOnBoardingMessage = locationOnBoardingMessage;
    this.locationOnBoardingTitle = locationOnBoardingTitle;
    this.scroll = scroll;
    this.useMyLocationButton = useMyLocationButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which is what
    // bind needs; with true, LayoutInflater would return the parent instead. Attaching is done by
    // hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the exception names the first missing view in check order; for example, if both buttons
    // are missing, find_location_manually_button is the one reported.
    missingId: {
      id = R.id.find_location_manually_button;
      Button findLocationManuallyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (findLocationManuallyButton == null) {
        break missingId;
      }

      id = R.id.location_on_boarding_message;
      TextView locationOnBoardingMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationOnBoardingMessage == null) {
        break missingId;
      }

      id = R.id.location_on_boarding_title;
      TextView locationOnBoardingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationOnBoardingTitle == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root itself is taken
      // by casting; a layout whose root is not a ScrollView fails here with ClassCastException.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.use_my_location_button;
      Button useMyLocationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (useMyLocationButton == null) {
        break missingId;
      }

      return new FragmentLocationOnboardingBinding((ScrollView) rootView,
          findLocationManuallyButton, locationOnBoardingMessage, locationOnBoardingTitle, scroll,
          useMyLocationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
