/*
 * Binds the hay fever screen layout, whose NestedScrollView root holds an ad placeholder, several
 * text views, a ComposeView, a divider view, a HealthIndicatorView, an included legend and a
 * RecyclerView. Both inflate overloads create the view and call bind. bind makes twelve lookups in
 * field order, casts each to its field type and stops at the first absent ID with a
 * NullPointerException naming it. The legend include is bound through ViewHealthLegendBinding, so
 * its inner children are checked partway through the sequence.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.weeronline.support.widget.HealthIndicatorView;

public final class FragmentHayFeverBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Only has to exist for binding to succeed; its contents are left to callers.
   */
  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final TextView explanationDescription;

  @NonNull
  public final TextView explanationTitle;

  /**
   * Host for Compose content; nothing here sets that content, so callers must supply it after
   * binding.
   */
  @NonNull
  public final ComposeView hayFeverContent;

  @NonNull
  public final TextView hayFeverSummary;

  @NonNull
  public final TextView hayFeverTitle;

  /**
   * Kept as a plain View, so no cast is applied and a view of any class under this ID is accepted.
   */
  @NonNull
  public final View healthDevider;

  @NonNull
  public final HealthIndicatorView healthIndicator;

  /**
   * Nested binding for the include found under R.id.health_legend.
   */
  @NonNull
  public final ViewHealthLegendBinding healthLegend;

  @NonNull
  public final TextView healthMessage;

  @NonNull
  public final RecyclerView healthRecyclerview;

  @NonNull
  public final TextView healthTitle;

  public FragmentHayFeverBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adPlaceholder, @NonNull TextView explanationDescription,
      @NonNull TextView explanationTitle, @NonNull ComposeView hayFeverContent,
      @NonNull TextView hayFeverSummary, @NonNull TextView hayFeverTitle,
      @NonNull View healthDevider, @NonNull HealthIndicatorView healthIndicator,
      @NonNull ViewHealthLegendBinding healthLegend, @NonNull TextView healthMessage,
      @NonNull RecyclerView healthRecyclerview, @NonNull TextView healthTitle) {
    this.rootView = rootView;
    this.adPlaceholder = adPlaceholder;
    this.explanationDescription = explanationDescription;
    this.explanationTitle = explanationTitle;
    this.hayFeverContent = hayFeverContent;
    this.hayFeverSummary = hayFeverSummary;
    this.hayFeverTitle = hayFeverTitle;
    this.healthDevider = healthDevider;
    this.healthIndicator = healthIndicator;
    this.healthLegend = healthLegend;
    this.healthMessage = healthMessage;
    this.healthRecyclerview = healthRecyclerview;
    this.healthTitle = healthTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHayFeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHayFeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by addView only when attachToParent is true; that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hay_fever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHayFeverBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the earliest missing ID in this list
      // is the one named in the error.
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

      id = R.id.hay_fever_content;
      ComposeView hayFeverContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (hayFeverContent == null) {
        break missingId;
      }

      id = R.id.hay_fever_summary;
      TextView hayFeverSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hayFeverSummary == null) {
        break missingId;
      }

      id = R.id.hay_fever_title;
      TextView hayFeverTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hayFeverTitle == null) {
        break missingId;
      }

      id = R.id.health_devider;
      // No cast follows, so this lookup can fail only by returning null.
      View healthDevider = ViewBindings.findChildViewById(rootView, id);
      if (healthDevider == null) {
        break missingId;
      }

      id = R.id.health_indicator;
      // A view under this ID that is neither a HealthIndicatorView nor a subclass throws
      // ClassCastException here.
      HealthIndicatorView healthIndicator = (HealthIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (healthIndicator == null) {
        break missingId;
      }

      id = R.id.health_legend;
      View healthLegend = ViewBindings.findChildViewById(rootView, id);
      if (healthLegend == null) {
        break missingId;
      }
      // The legend's nested bind runs before health_message is checked, so an exception from it
      // comes before any report about later IDs.
      ViewHealthLegendBinding binding_healthLegend = ViewHealthLegendBinding.bind(healthLegend);

      id = R.id.health_message;
      TextView healthMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthMessage == null) {
        break missingId;
      }

      id = R.id.health_recyclerview;
      RecyclerView healthRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (healthRecyclerview == null) {
        break missingId;
      }

      id = R.id.health_title;
      TextView healthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthTitle == null) {
        break missingId;
      }

      // Reached only after all twelve children are found; the root cast assumes a
      // NestedScrollView.
      return new FragmentHayFeverBinding((NestedScrollView) rootView, adPlaceholder,
          explanationDescription, explanationTitle, hayFeverContent, hayFeverSummary,
          hayFeverTitle, healthDevider, healthIndicator, binding_healthLegend, healthMessage,
          healthRecyclerview, healthTitle);
    }
    // For example, with health_title absent, id is R.id.health_title and the message ends with
    // "id/health_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
