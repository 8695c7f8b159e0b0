/*
 * Binds the fragment_migraine layout, a NestedScrollView root containing several children. These
 * are a health indicator, title, message and divider, a legend kept as a nested
 * ViewHealthLegendBinding, a TableLayout inside a HorizontalScrollView, explanation texts and a
 * FrameLayout with id ad_placeholder. Inflating expands the layout detached and passes it to bind.
 * bind resolves each child by id, casts it and builds the binding, or throws naming the first id
 * it could not find.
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

public final class FragmentMigraineBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final TextView explanationDescription;

  @NonNull
  public final TextView explanationTitle;

  /**
   * Typed as plain View, so any view class under health_devider binds without a cast.
   */
  @NonNull
  public final View healthDevider;

  @NonNull
  public final HealthIndicatorView healthIndicator;

  /**
   * A nested binding; the legend's own views are reached through it rather than from fields here.
   */
  @NonNull
  public final ViewHealthLegendBinding healthLegend;

  @NonNull
  public final TextView healthMessage;

  @NonNull
  public final TextView healthTitle;

  @NonNull
  public final TableLayout migraineTable;

  @NonNull
  public final HorizontalScrollView migraneScrollView;

  /**
   * Same object as rootView, because bind sets both from the one root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Parameter order differs from field order, with rootView ninth. bind passes its arguments in
   * this exact order, so the signature and the call in bind have to change together.
   */
  public FragmentMigraineBinding(@NonNull View healthDevider,
      @NonNull FrameLayout adPlaceholder, @NonNull HorizontalScrollView migraneScrollView,
      @NonNull TableLayout migraineTable, @NonNull TextView explanationDescription,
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
    this.migraineTable = migraineTable;
    this.migraneScrollView = migraneScrollView;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigraineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigraineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root, not the parent, so bind gets the
    // right view. When attachToParent is true, the root is added by hand below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_migraine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigraineBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still holding the id just tried; for instance, with
    // health_title and migraine_table both absent, only health_title is named.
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
      // A view of another class under health_indicator fails this cast with ClassCastException,
      // not with the missing-id error.
      HealthIndicatorView healthIndicator = (HealthIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (healthIndicator == null) {
        break missingId;
      }

      id = R.id.health_legend;
      View healthLegend = ViewBindings.findChildViewById(rootView, id);
      if (healthLegend == null) {
        break missingId;
      }
      // The nested bind runs before health_message is checked, so an exception from it stops bind
      // before the later lookups.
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

      id = R.id.migraine_table;
      TableLayout migraineTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (migraineTable == null) {
        break missingId;
      }

      id = R.id.migrane_scroll_view;
      HorizontalScrollView migraneScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (migraneScrollView == null) {
        break missingId;
      }

      // Taken by casting the root, since findChildViewById looks only below it; a root of another
      // class throws ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      return new FragmentMigraineBinding(healthDevider, adPlaceholder, migraneScrollView,
          migraineTable, explanationDescription, explanationTitle, healthMessage, healthTitle,
          (NestedScrollView) rootView, nestedScrollView, binding_healthLegend, healthIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
