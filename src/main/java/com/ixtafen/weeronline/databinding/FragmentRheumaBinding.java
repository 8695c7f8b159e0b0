package com.ixtafen.weeronline.databinding;

import C8.c_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.ixtafen.weeronline.AppResources;
import com.ixtafen.weeronline.support.widget.HealthIndicatorView;

/**
 * Binding for fragment_rheuma. nestedScrollView and rootView are the same root, and healthLegend
 * is a nested binding for an included view, not a view.
 */
@SuppressWarnings("all")
public final class FragmentRheumaBinding implements a_2 {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final TextView explanationDescription;

  @NonNull
  public final TextView explanationTitle;

  /**
   * This field is kept as a plain View, so the layout may use any view type for health_devider.
   */
  @NonNull
  public final View healthDevider;

  @NonNull
  public final HealthIndicatorView healthIndicator;

  @NonNull
  public final ViewHealthLegendBinding healthLegend;

  @NonNull
  public final TextView healthMessage;

  @NonNull
  public final TextView healthTitle;

  @NonNull
  public final HorizontalScrollView migraneScrollView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TableLayout rheumaTable;

  /**
   * Parameter order does not follow field order: healthDevider comes first and rootView is the
   * ninth argument. Positional callers must match this signature exactly.
   */
  public FragmentRheumaBinding(@NonNull View healthDevider,
      @NonNull FrameLayout adPlaceholder, @NonNull HorizontalScrollView migraneScrollView,
      @NonNull TableLayout rheumaTable, @NonNull TextView explanationDescription,
      @NonNull TextView explanationTitle, @NonNull TextView healthMessage,
      @NonNull TextView healthTitle, @NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ViewHealthLegendBinding healthLegend,
      @NonNull HealthIndicatorView healthIndicator) {
    this.rootView = rootView;
    this.adPlaceholder = adPlaceholder;
    this.explanationDescription = explanationDescription;
    this.explanationTitle = explanationTitle;
    this.healthDevider = healthDevider;
    this.healthIndicator = healthIndicator;
    this.healthLegend = healthLegend;
    this.healthMessage = healthMessage;
    this.healthTitle = healthTitle;
    this.migraneScrollView = migraneScrollView;
    this.nestedScrollView = nestedScrollView;
    this.rheumaTable = rheumaTable;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRheumaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRheumaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_rheuma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRheumaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in this order, and the first null exits with id naming that view. Every view
    // after it, including health_legend, is left unchecked.
    missingId: {
      id = AppResources.ViewIds.ad_placeholder;
      FrameLayout adPlaceholder = (FrameLayout) c_2.l(id, rootView);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.explanation_description;
      TextView explanationDescription = (TextView) c_2.l(id, rootView);
      if (explanationDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.explanation_title;
      TextView explanationTitle = (TextView) c_2.l(id, rootView);
      if (explanationTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.health_devider;
      View healthDevider = c_2.l(id, rootView);
      if (healthDevider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.health_indicator;
      HealthIndicatorView healthIndicator = (HealthIndicatorView) c_2.l(id, rootView);
      if (healthIndicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.health_legend;
      // This view is looked up as a plain View and handed to ViewHealthLegendBinding.bind. An
      // exception thrown there skips every lookup after it.
      View healthLegend = c_2.l(id, rootView);
      if (healthLegend == null) {
        break missingId;
      }
      ViewHealthLegendBinding binding_healthLegend = ViewHealthLegendBinding.bind(healthLegend);

      id = AppResources.ViewIds.health_message;
      TextView healthMessage = (TextView) c_2.l(id, rootView);
      if (healthMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.health_title;
      TextView healthTitle = (TextView) c_2.l(id, rootView);
      if (healthTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.migrane_scroll_view;
      HorizontalScrollView migraneScrollView = (HorizontalScrollView) c_2.l(id, rootView);
      if (migraneScrollView == null) {
        break missingId;
      }

      // The root doubles as nestedScrollView, so there is no lookup and id is not updated here.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = AppResources.ViewIds.rheuma_table;
      TableLayout rheumaTable = (TableLayout) c_2.l(id, rootView);
      if (rheumaTable == null) {
        break missingId;
      }

      // nestedScrollView fills both the rootView and the nestedScrollView parameters.
      return new FragmentRheumaBinding(healthDevider, adPlaceholder, migraneScrollView,
          rheumaTable, explanationDescription, explanationTitle, healthMessage, healthTitle,
          nestedScrollView, nestedScrollView, binding_healthLegend, healthIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
