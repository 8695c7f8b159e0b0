/*
 * Binds one row of a table: a TableRow root holding day and date labels, humidity, max and min
 * text views, and a HealthIndicatorView. The inflate overloads inflate the row layout and pass it
 * to bind. bind resolves the six children by id in a fixed order and either returns a binding or
 * throws, naming the first id it did not find.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.weeronline.support.widget.HealthIndicatorView;

public final class LiRheumaBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final HealthIndicatorView healthIndicator;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  /**
   * The constructor takes healthIndicator last, although that field is declared third. Callers
   * must follow the parameter order: the five TextView parameters can be swapped without a compile
   * error, for example max and min.
   */
  public LiRheumaBinding(@NonNull TableRow rootView, @NonNull TextView dateLabel,
      @NonNull TextView dayLabel, @NonNull TextView humidity, @NonNull TextView max,
      @NonNull TextView min, @NonNull HealthIndicatorView healthIndicator) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dayLabel = dayLabel;
    this.healthIndicator = healthIndicator;
    this.humidity = humidity;
    this.max = max;
    this.min = min;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LiRheumaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is detached, so the parent only shapes the layout parameters. When attachToParent is
   * true the row is added explicitly, which requires a non-null parent.
   */
  @NonNull
  public static LiRheumaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_rheuma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiRheumaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Six lookups run in the order date_label, day_label, health_indicator, humidity, max, min. If
    // min alone is missing, the five before it succeed, id ends as R.id.min, and the error names
    // min.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.day_label;
      TextView dayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.health_indicator;
      // The cast requires the view with this id to be a HealthIndicatorView. Any other type throws
      // a ClassCastException.
      HealthIndicatorView healthIndicator =
          (HealthIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (healthIndicator == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // healthIndicator is passed last to match the constructor's parameter order.
      return new LiRheumaBinding((TableRow) rootView, dateLabel, dayLabel, humidity, max, min,
          healthIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
