/*
 * Binds the fragment_weather_alarm layout: a LinearLayout root with an ad placeholder and two
 * TextViews for the alarm subtitle and text. inflate builds the tree and passes it to bind. bind
 * resolves the three children in order, stops at the first absent one and reports it as a
 * NullPointerException. containerLayout and rootView both refer to the root.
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
import android.widget.TextView;


public final class FragmentWeatherAlarmBinding implements ViewBinding {

  public final FrameLayout adPlaceholder;

  public final TextView alarmSubtitle;

  public final TextView alarmText;

  public final LinearLayout containerLayout;

  public final LinearLayout rootView;

  /**
   * Stores the references as given; bind is the path that ensures they are non-null.
   */
  public FragmentWeatherAlarmBinding(LinearLayout rootView, FrameLayout adPlaceholder,
      TextView alarmSubtitle, TextView alarmText, LinearLayout containerLayout) {
    this.adPlaceholder = adPlaceholder;
    this.alarmSubtitle = alarmSubtitle;
    this.alarmText = alarmText;
    this.containerLayout = containerLayout;
    this.rootView = rootView;
  }

  public static FragmentWeatherAlarmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWeatherAlarmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but not attaching gives the root layout params from the parent; the attach
    // step below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weather_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWeatherAlarmBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is ad placeholder, subtitle, text, so with several absent only the earliest one
      // is named.
      id = R.id.ad_placeholder;
      FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.alarm_subtitle;
      TextView alarmSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alarmSubtitle == null) {
        break missingId;
      }

      id = R.id.alarm_text;
      TextView alarmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type yields
      // ClassCastException only when no child is missing.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new FragmentWeatherAlarmBinding((LinearLayout) rootView, adPlaceholder, alarmSubtitle,
          alarmText, containerLayout);
    }
    // A missing subtitle, for example, gives a message ending in
    // com.ixtafen.weeronline:id/alarm_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
