/*
 * Binds the fragment_rheuma layout, a NestedScrollView holding text views, a health indicator, a
 * horizontally scrolling table and an included legend. inflate creates the tree and hands it to
 * bind. bind resolves each child by id in a fixed order and wraps the legend in its own
 * ViewHealthLegendBinding. A missing child stops binding with a NullPointerException naming that
 * id.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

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

import com.ixtafen.weeronline.support.widget.HealthIndicatorView;

@SuppressWarnings("all")
public final class FragmentRheumaBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final TextView explanationDescription;

  @NonNull
  public final TextView explanationTitle;

  /**
   * Held as a plain View with no cast, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View healthDevider;

  @NonNull
  public final HealthIndicatorView healthIndicator;

  /**
   * Holds the legend's own binding object rather than its view, so callers reach the legend's
   * children through this field.
   */
  @NonNull
  public final ViewHealthLegendBinding healthLegend;

  @NonNull
  public final TextView healthMessage;

  @NonNull
  public final TextView healthTitle;

  @NonNull
  public final HorizontalScrollView migraneScrollView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TableLayout rheumaTable;

  /**
   * Parameters do not follow field order: healthDevider comes first and healthIndicator last, so a
   * direct caller must supply them in this exact sequence.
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
    View root = inflater.inflate(R.layout.fragment_rheuma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRheumaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first missing view breaks out of this block with id still naming it. For example, if
    // migrane_scroll_view is absent, the eight lookups before it succeed and the message names
    // migrane_scroll_view.
    missingId: {
      id = R.id.ad_placeholder;
      FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.explanation_description;
      TextView explanationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explanationDescription == null) {
        break missingId;
      }

      id = R.id.explanation_title;
      TextView explanationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explanationTitle == null) {
        break missingId;
      }

      id = R.id.health_devider;
      View healthDevider = ViewBindings.findChildViewById(rootView, id);
      if (healthDevider == null) {
        break missingId;
      }

      id = R.id.health_indicator;
      HealthIndicatorView healthIndicator = (HealthIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (healthIndicator == null) {
        break missingId;
      }

      id = R.id.health_legend;
      View healthLegend = ViewBindings.findChildViewById(rootView, id);
      if (healthLegend == null) {
        break missingId;
      }
      // Runs only after the legend's view is found, so the nested bind always receives a non-null
      // view.
      ViewHealthLegendBinding binding_healthLegend = ViewHealthLegendBinding.bind(healthLegend);

      id = R.id.health_message;
      TextView healthMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthMessage == null) {
        break missingId;
      }

      id = R.id.health_title;
      TextView healthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthTitle == null) {
        break missingId;
      }

      id = R.id.migrane_scroll_view;
      HorizontalScrollView migraneScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (migraneScrollView == null) {
        break missingId;
      }

      // The root serves as nestedScrollView without a lookup; id is left unchanged because this
      // step cannot fail.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rheuma_table;
      TableLayout rheumaTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (rheumaTable == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, with nestedScrollView
      // passed twice to fill rootView and nestedScrollView.
      return new FragmentRheumaBinding(healthDevider, adPlaceholder, migraneScrollView,
          rheumaTable, explanationDescription, explanationTitle, healthMessage, healthTitle,
          nestedScrollView, nestedScrollView, binding_healthLegend, healthIndicator);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
