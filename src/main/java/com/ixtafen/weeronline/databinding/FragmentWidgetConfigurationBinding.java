/*
 * Binds the fragment_widget_configuration layout: a ScrollView root containing a button row, a
 * location hint with its button and container, two location-option checkboxes each with its own
 * container, a progress bar with its container and text, a save-and-close button and a city-search
 * view. inflate builds the tree and passes it to bind. bind resolves all thirteen children one
 * after another, stops at the first id it cannot find and throws a NullPointerException naming it.
 * The instance is then a set of final references fixed at construction.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;


public final class FragmentWidgetConfigurationBinding implements ViewBinding {

  public final LinearLayout buttonContainer;

  public final TextView locationHint;

  public final Button locationHintButton;

  public final LinearLayout locationHintContainer;

  public final CheckBox optionFixedLocation;

  public final LinearLayout optionFixedLocationContainer;

  public final CheckBox optionFollowLocation;

  public final LinearLayout optionFollowLocationContainer;

  public final ProgressBar progressBar;

  public final LinearLayout progressContainer;

  public final TextView progressText;

  public final Button saveAndCloseButton;

  public final TextView searchCityButton;

  public final ScrollView rootView;

  /**
   * Takes the thirteen children in the same order bind looks them up, with the root first; the
   * references are stored as given, with no null checks.
   */
  public FragmentWidgetConfigurationBinding(ScrollView rootView, LinearLayout buttonContainer,
      TextView locationHint, Button locationHintButton, LinearLayout locationHintContainer,
      CheckBox optionFixedLocation, LinearLayout optionFixedLocationContainer,
      CheckBox optionFollowLocation, LinearLayout optionFollowLocationContainer,
      ProgressBar progressBar, LinearLayout progressContainer, TextView progressText,
      Button saveAndCloseButton, TextView searchCityButton) {
    this.buttonContainer = buttonContainer;
    this.locationHint = locationHint;
    this.locationHintButton = locationHintButton;
    this.locationHintContainer = locationHintContainer;
    this.optionFixedLocation = optionFixedLocation;
    this.optionFixedLocationContainer = optionFixedLocationContainer;
    this.optionFollowLocation = optionFollowLocation;
    this.optionFollowLocationContainer = optionFollowLocationContainer;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.saveAndCloseButton = saveAndCloseButton;
    this.searchCityButton = searchCityButton;
    this.rootView = rootView;
  }

  public static FragmentWidgetConfigurationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWidgetConfigurationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout params; the manual attach below
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_widget_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWidgetConfigurationBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the ids, from button_container to
      // search_city_button; when several are absent, only the first of them in this order is
      // reported.
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.location_hint;
      TextView locationHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationHint == null) {
        break missingId;
      }

      id = R.id.location_hint_button;
      Button locationHintButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (locationHintButton == null) {
        break missingId;
      }

      id = R.id.location_hint_container;
      LinearLayout locationHintContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationHintContainer == null) {
        break missingId;
      }

      // Each checkbox and the view with the matching container id are looked up separately, and
      // both are required, so a layout with the checkbox but without its container still fails
      // bind.
      id = R.id.option_fixed_location;
      CheckBox optionFixedLocation = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (optionFixedLocation == null) {
        break missingId;
      }

      id = R.id.option_fixed_location_container;
      LinearLayout optionFixedLocationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionFixedLocationContainer == null) {
        break missingId;
      }

      id = R.id.option_follow_location;
      CheckBox optionFollowLocation = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (optionFollowLocation == null) {
        break missingId;
      }

      id = R.id.option_follow_location_container;
      LinearLayout optionFollowLocationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionFollowLocationContainer == null) {
        break missingId;
      }

      // The progress bar, its container and its text are three separate required lookups, so any
      // one of them missing stops the bind.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.save_and_close_button;
      Button saveAndCloseButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveAndCloseButton == null) {
        break missingId;
      }

      id = R.id.search_city_button;
      // The cast accepts any TextView, including a Button, since Button extends TextView.
      TextView searchCityButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCityButton == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a non-ScrollView root
      // gives ClassCastException only when nothing is missing.
      return new FragmentWidgetConfigurationBinding((ScrollView) rootView, buttonContainer,
          locationHint, locationHintButton, locationHintContainer, optionFixedLocation,
          optionFixedLocationContainer, optionFollowLocation, optionFollowLocationContainer,
          progressBar, progressContainer, progressText, saveAndCloseButton, searchCityButton);
    }
    // If, for example, only the follow-location container is absent, the message ends with
    // com.ixtafen.weeronline:id/option_follow_location_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
