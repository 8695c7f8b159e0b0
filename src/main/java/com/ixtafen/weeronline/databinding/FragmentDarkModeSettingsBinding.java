/*
 * Binds the dark mode settings layout, a LinearLayout root with one PreferenceItemView child. bind
 * uses the root as containerLayout, finds the preference item by ID and throws a
 * NullPointerException naming it if absent. The inflate overloads inflate the layout and delegate
 * to bind.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.weeronline.support.widget.PreferenceItemView;

public final class FragmentDarkModeSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final PreferenceItemView darkModeSettings;

  public FragmentDarkModeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull PreferenceItemView darkModeSettings) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.darkModeSettings = darkModeSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView attaches afterwards and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dark_mode_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDarkModeSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.dark_mode_settings;
      // Only one ID is ever assigned, so a thrown message always names dark_mode_settings; a view
      // of another class under it throws ClassCastException instead.
      PreferenceItemView darkModeSettings = (PreferenceItemView) ViewBindings.findChildViewById(rootView, id);
      if (darkModeSettings == null) {
        break missingId;
      }

      return new FragmentDarkModeSettingsBinding((LinearLayout) rootView, containerLayout,
          darkModeSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
