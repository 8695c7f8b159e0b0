/*
 * Holds typed references to the views of the widget_day_default layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and end in bind, or a caller passes an
 * already inflated root straight to bind. bind looks up four children by id, stops with an
 * exception at the first one missing, and reuses the root itself as widgetContainer. All fields
 * are final and set once by the constructor.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class WidgetDayDefaultBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout forceRefreshButton;

  public final TextView lastUpdate;

  public final ImageView loadingImage;

  public final ProgressBar loadingProgress;

  /**
   * Same object as rootView, because bind passes the root cast to LinearLayout for both.
   */
  public final LinearLayout widgetContainer;

  public WidgetDayDefaultBinding(LinearLayout rootView,
      LinearLayout forceRefreshButton,
      TextView lastUpdate,
      ImageView loadingImage,
      ProgressBar loadingProgress,
      LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.forceRefreshButton = forceRefreshButton;
    this.lastUpdate = lastUpdate;
    this.loadingImage = loadingImage;
    this.loadingProgress = loadingProgress;
    this.widgetContainer = widgetContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order: force_refresh_button, last_update, loading_image, then
   * loading_progress. The first absent id ends the call with an exception naming it. A found view
   * of a different type than its cast throws ClassCastException instead, and a root that is not a
   * LinearLayout fails at the cast after the lookups.
   */
  public static WidgetDayDefaultBinding bind(View rootView) {
    int id;
    id = R.id.force_refresh_button;
    LinearLayout forceRefreshButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    // break_missing_view always throws, so execution never continues with a null reference.
    if (forceRefreshButton == null) {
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

    // The root layout doubles as the widget container.
    LinearLayout widgetContainer = (LinearLayout) rootView;

    return new WidgetDayDefaultBinding((LinearLayout) rootView, forceRefreshButton,
        lastUpdate, loadingImage, loadingProgress, widgetContainer);
  }

  /**
   * Turns the numeric id into its full resource name for the message, so a missing last_update
   * reads as Missing required view with ID: com.ixtafen.weeronline:id/last_update. The return type
   * is void, but the method never returns normally.
   */
  private static void break_missing_view(View root, int id) {
    String name = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static WidgetDayDefaultBinding inflate(LayoutInflater layoutInflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(layoutInflater, null, false);
  }

  public static WidgetDayDefaultBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new layout root instead of the parent. The
    // parent is still passed so the root gets layout params from it.
    View view = layoutInflater.inflate(R.layout.widget_day_default, parent,
        false);
    // On this path the parent must be non-null, and the manual addView keeps bind working on the
    // inflated root.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
