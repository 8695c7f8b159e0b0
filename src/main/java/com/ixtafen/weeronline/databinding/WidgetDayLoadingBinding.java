/*
 * Binds the widget_day_loading layout, whose LinearLayout root holds a last-update text, a
 * progress bar and an updating text. Both inflate overloads inflate the layout unattached and pass
 * the root to bind. bind finds the three children by id, throws on the first one missing, and uses
 * the root as both rootView and widgetContainer.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class WidgetDayLoadingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView lastUpdate;

  public final ProgressBar loadingProgress;

  public final LinearLayout widgetContainer;

  public final TextView widgetUpdatingText;

  public WidgetDayLoadingBinding(LinearLayout rootView,
      TextView lastUpdate,
      ProgressBar loadingProgress,
      LinearLayout widgetContainer,
      TextView widgetUpdatingText) {
    this.rootView = rootView;
    this.lastUpdate = lastUpdate;
    this.loadingProgress = loadingProgress;
    this.widgetContainer = widgetContainer;
    this.widgetUpdatingText = widgetUpdatingText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run last_update, loading_progress, then widget_updating_text, with the root cast to
   * LinearLayout in between. A missing loading_progress is therefore reported even when
   * widget_updating_text is also absent.
   */
  public static WidgetDayLoadingBinding bind(View rootView) {
    int id;
    id = R.id.last_update;
    TextView lastUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (lastUpdate == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.loading_progress;
    ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (loadingProgress == null) {
      break_missing_view(rootView, id);
    }

    // The root layout doubles as the widget container.
    LinearLayout widgetContainer = (LinearLayout) rootView;

    id = R.id.widget_updating_text;
    TextView widgetUpdatingText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (widgetUpdatingText == null) {
      break_missing_view(rootView, id);
    }

    // widgetContainer fills the rootView slot as well, so both fields point at the inflated root.
    return new WidgetDayLoadingBinding(widgetContainer, lastUpdate, loadingProgress,
        widgetContainer, widgetUpdatingText);
  }

  /**
   * Throws with the full resource name of the id, for example
   * com.ixtafen.weeronline:id/widget_updating_text.
   */
  private static void break_missing_view(View root, int id) {
    String name = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static WidgetDayLoadingBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static WidgetDayLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root. A true
    // attachToParent needs a non-null parent for the addView that follows.
    View view = layoutInflater.inflate(R.layout.widget_day_loading, parent,
        false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
