/*
 * Binds the fragment_two_days layout: a LinearLayout root holding an ad placeholder, a
 * TextSwitcher label and a TwoDaysForecastView. inflate creates the tree and passes the root to
 * bind. bind finds the children by id in order, stops at the first absent one and throws a
 * NullPointerException that names it. containerLayout is the root itself, so it and rootView are
 * the same object.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import com.ixtafen.weeronline.screen.details.twodays.TwoDaysForecastView;

public final class FragmentTwoDaysBinding implements ViewBinding {

  public final FrameLayout adPlaceholder;

  public final LinearLayout containerLayout;

  public final TextSwitcher dayPartLabel;

  public final TwoDaysForecastView twoDayForecastView;

  public final LinearLayout rootView;

  /**
   * Stores the references without null checks; only bind ensures each view was found.
   */
  public FragmentTwoDaysBinding(LinearLayout rootView, FrameLayout adPlaceholder,
      LinearLayout containerLayout, TextSwitcher dayPartLabel,
      TwoDaysForecastView twoDayForecastView) {
    this.adPlaceholder = adPlaceholder;
    this.containerLayout = containerLayout;
    this.dayPartLabel = dayPartLabel;
    this.twoDayForecastView = twoDayForecastView;
    this.rootView = rootView;
  }

  public static FragmentTwoDaysBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTwoDaysBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.fragment_two_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTwoDaysBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ad placeholder is looked up before the root is cast, so a missing ad_placeholder is
      // reported even when the root is not a LinearLayout.
      id = R.id.ad_placeholder;
      FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      // This cast sits between lookups: once ad_placeholder is found, a root that is not a
      // LinearLayout throws ClassCastException before the label or the forecast view is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;
      id = R.id.day_part_label;
      TextSwitcher dayPartLabel = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (dayPartLabel == null) {
        break missingId;
      }

      id = R.id.two_day_forecast_view;
      // The layout must declare TwoDaysForecastView, or a subclass of it, at this id; any other
      // view type throws ClassCastException.
      TwoDaysForecastView twoDayForecastView = (TwoDaysForecastView) ViewBindings.findChildViewById(rootView, id);
      if (twoDayForecastView == null) {
        break missingId;
      }

      return new FragmentTwoDaysBinding((LinearLayout) rootView, adPlaceholder, containerLayout,
          dayPartLabel, twoDayForecastView);
    }
    // If the label is absent, the message ends with com.ixtafen.weeronline:id/day_part_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
