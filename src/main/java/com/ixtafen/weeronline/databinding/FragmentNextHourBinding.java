/*
 * Wraps the views of the fragment_next_hour layout in typed final fields so callers reach them
 * without searching the tree. inflate builds the tree from the layout and hands it to bind. bind
 * looks up each required child by id and passes the views to the constructor. getRoot returns the
 * top-level ScrollView. If any required child is missing, binding stops with a
 * NullPointerException that names the id, so a returned instance holds every view.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.weeronline.support.widget.GradeIndicatorView;
import com.ixtafen.weeronline.support.widget.WindDirectionView;

@SuppressWarnings("all")
public final class FragmentNextHourBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast by bind to ScrollView; getRoot returns it with that type so
   * callers need no cast.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout adPlaceholder;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView digitExplained;

  @NonNull
  public final TextView feelsLikeTemp;

  @NonNull
  public final TextView precipitationPercentage;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final GradeIndicatorView weatherDigit;

  @NonNull
  public final ImageView weatherSymbol;

  @NonNull
  public final WindDirectionView windIcon;

  @NonNull
  public final TextView windStrengthDirection;

  /**
   * Stores the views exactly as given and checks none of them; bind passes only views it has
   * found, so a direct caller must also pass non-null views of the right kind.
   */
  public FragmentNextHourBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adPlaceholder, @NonNull LinearLayout containerLayout,
      @NonNull TextView digitExplained, @NonNull TextView feelsLikeTemp,
      @NonNull TextView precipitationPercentage, @NonNull TextView temperature,
      @NonNull GradeIndicatorView weatherDigit, @NonNull ImageView weatherSymbol,
      @NonNull WindDirectionView windIcon, @NonNull TextView windStrengthDirection) {
    this.rootView = rootView;
    this.adPlaceholder = adPlaceholder;
    this.containerLayout = containerLayout;
    this.digitExplained = digitExplained;
    this.feelsLikeTemp = feelsLikeTemp;
    this.precipitationPercentage = precipitationPercentage;
    this.temperature = temperature;
    this.weatherDigit = weatherDigit;
    this.weatherSymbol = weatherSymbol;
    this.windIcon = windIcon;
    this.windStrengthDirection = windStrengthDirection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextHourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attach is false here:
    // attaching through the inflater would return the parent rather than the inflated root that
    // bind needs. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_next_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Ends in bind, so an inflated layout that lacks a required id fails the same way as a tree
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static FragmentNextHourBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor call and lands at
    // the exception with id still holding that view's id. For example, if weather_symbol is
    // absent, the first seven lookups succeed and the message names weather_symbol.
    missingId: {
      id = R.id.ad_placeholder;
      // findChildViewById searches beneath the root, not the root itself; the cast throws
      // ClassCastException if the view with this id is of another type.
      FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.digit_explained;
      TextView digitExplained = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digitExplained == null) {
        break missingId;
      }

      id = R.id.feels_like_temp;
      TextView feelsLikeTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeTemp == null) {
        break missingId;
      }

      id = R.id.precipitation_percentage;
      TextView precipitationPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationPercentage == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.weather_digit;
      GradeIndicatorView weatherDigit = (GradeIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (weatherDigit == null) {
        break missingId;
      }

      id = R.id.weather_symbol;
      ImageView weatherSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weatherSymbol == null) {
        break missingId;
      }

      id = R.id.wind_icon;
      WindDirectionView windIcon = (WindDirectionView) ViewBindings.findChildViewById(rootView, id);
      if (windIcon == null) {
        break missingId;
      }

      id = R.id.wind_strength_direction;
      TextView windStrengthDirection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (windStrengthDirection == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root cast throws ClassCastException if
      // the layout's top view is not a ScrollView.
      return new FragmentNextHourBinding((ScrollView) rootView, adPlaceholder, containerLayout,
          digitExplained, feelsLikeTemp, precipitationPercentage, temperature, weatherDigit,
          weatherSymbol, windIcon, windStrengthDirection);
    }
    // Converts the numeric id into its full resource name, in package:id/entry form, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
