/*
 * Gives typed references to the views of the widget_day_part_default layout. Its FrameLayout root
 * holds a city name, edit and refresh buttons, three indicator images, a last-update text, and
 * loading image and progress views. bind is the one place that resolves them: the inflate
 * overloads inflate the layout unattached and call it, and WidgetDayPartContainerBinding calls it
 * directly on its widget_default_container child. It looks up nine ids in alphabetical order and
 * throws on the first missing one.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class WidgetDayPartDefaultBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView cityName;

  public final FrameLayout editButton;

  public final ImageView editIndicator;

  /**
   * A FrameLayout here, while WidgetDayDefaultBinding binds a view with the same id as a
   * LinearLayout. Each layout is bound on its own, so each cast must match its own XML.
   */
  public final FrameLayout forceRefreshButton;

  public final ImageView gpsIndicator;

  public final TextView lastUpdate;

  public final ImageView loadingImage;

  public final ProgressBar loadingProgress;

  public final ImageView locationWarningIndicator;

  /**
   * Stores the ten views as given. No field holds the root a second time, unlike the
   * LinearLayout-rooted widget bindings.
   */
  public WidgetDayPartDefaultBinding(FrameLayout rootView, TextView cityName,
      FrameLayout editButton, ImageView editIndicator, FrameLayout forceRefreshButton,
      ImageView gpsIndicator, TextView lastUpdate, ImageView loadingImage,
      ProgressBar loadingProgress, ImageView locationWarningIndicator) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.editButton = editButton;
    this.editIndicator = editIndicator;
    this.forceRefreshButton = forceRefreshButton;
    this.gpsIndicator = gpsIndicator;
    this.lastUpdate = lastUpdate;
    this.loadingImage = loadingImage;
    this.loadingProgress = loadingProgress;
    this.locationWarningIndicator = locationWarningIndicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When WidgetDayPartContainerBinding calls this, rootView is the included child, so a missing id
   * is reported by this class's own break_missing_view with the inner id's name. With both
   * gps_indicator and last_update absent, only gps_indicator is reported, because it comes first.
   */
  public static WidgetDayPartDefaultBinding bind(View rootView) {
    int id;
    id = R.id.city_name;
    TextView cityName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (cityName == null) {
      // Never returns normally, so the later lookups see only found views.
      break_missing_view(rootView, id);
    }

    id = R.id.edit_button;
    FrameLayout editButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (editButton == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.edit_indicator;
    ImageView editIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (editIndicator == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.force_refresh_button;
    FrameLayout forceRefreshButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (forceRefreshButton == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.gps_indicator;
    ImageView gpsIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (gpsIndicator == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.last_update;
    TextView lastUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (lastUpdate == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.loading_image;
    ImageView loadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (loadingImage == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.loading_progress;
    ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (loadingProgress == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.location_warning_indicator;
    ImageView locationWarningIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (locationWarningIndicator == null) {
      break_missing_view(rootView, id);
    }

    // The root cast comes last, so a root that is not a FrameLayout fails only after all nine
    // children resolved.
    return new WidgetDayPartDefaultBinding((FrameLayout) rootView, cityName, editButton, editIndicator,
        forceRefreshButton, gpsIndicator, lastUpdate, loadingImage,
        loadingProgress, locationWarningIndicator);
  }

  /**
   * Builds the message from the resource name, for example
   * com.ixtafen.weeronline:id/force_refresh_button.
   */
  private static void break_missing_view(View root, int id) {
    String name = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static WidgetDayPartDefaultBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static WidgetDayPartDefaultBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind expects.
    // Attachment, if requested, follows and needs a non-null parent.
    View view = layoutInflater.inflate(R.layout.widget_day_part_default, parent,
        false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
