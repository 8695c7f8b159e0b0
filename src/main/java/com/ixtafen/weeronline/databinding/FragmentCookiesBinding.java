/*
 * Binds the cookies screen layout, a ScrollView root holding a settings button and a progress
 * indicator. bind reuses the root as containerLayout, then looks up the two children by ID and
 * throws a NullPointerException naming the first missing one. The inflate overloads create the
 * view and pass it through bind.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class FragmentCookiesBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Same ScrollView object as rootView.
   */
  @NonNull
  public final ScrollView containerLayout;

  @NonNull
  public final Button cookiesSettingsButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  public FragmentCookiesBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView containerLayout, @NonNull Button cookiesSettingsButton,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.cookiesSettingsButton = cookiesSettingsButton;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and, if attachToParent is true, added with addView, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_cookies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookiesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken straight from the root without a lookup, so id is not set until the button search
      // below.
      ScrollView containerLayout = (ScrollView) rootView;

      id = R.id.cookies_settings_button;
      Button cookiesSettingsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cookiesSettingsButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      // Checked after the button, so when both are absent the button's ID is the one reported.
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Casting the root assumes a ScrollView, matching the earlier cast to containerLayout.
      return new FragmentCookiesBinding((ScrollView) rootView, containerLayout,
          cookiesSettingsButton, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
