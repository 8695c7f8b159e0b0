/*
 * Gives typed access to the views of the widget_day_forecast layout, whose root is a FrameLayout.
 * The layout has a city name, a full-size and a small current-hour group (container, now text,
 * symbol, temperature), label/symbol/temperature triples for today and tomorrow, an edit button
 * and three indicator images. inflate produces the root and passes it to bind, which resolves
 * nineteen child ids in a fixed order, stops at the first missing one with an exception, and wraps
 * all the views in one instance with final fields. The root itself serves as
 * widgetForecastContainer, so that field and getRoot return the same view.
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
import android.widget.TextView;

public final class WidgetDayForecastBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView cityName;

  /**
   * The current-hour views come in two parallel sets, the plain ones and the ones suffixed Small.
   * bind requires both sets in the layout, so neither can leave the XML while it is still looked
   * up here.
   */
  public final LinearLayout currentHourContainer;

  public final LinearLayout currentHourContainerSmall;

  public final TextView currentHourNow;

  public final TextView currentHourNowSmall;

  public final ImageView currentHourSymbol;

  public final ImageView currentHourSymbolSmall;

  public final TextView currentHourTemp;

  public final TextView currentHourTempSmall;

  /**
   * Declared as FrameLayout, so the layout's edit_button element must be a FrameLayout or a
   * subclass, or bind fails at the cast.
   */
  public final FrameLayout editButton;

  public final ImageView editIndicator;

  public final ImageView gpsIndicator;

  public final ImageView locationWarningIndicator;

  public final TextView todayLabel;

  public final ImageView todaySymbol;

  public final TextView todayTemp;

  public final TextView tomorrowLabel;

  public final ImageView tomorrowSymbol;

  public final TextView tomorrowTemp;

  /**
   * Not a separate child: bind assigns the root view here, making it identical to rootView.
   */
  public final FrameLayout widgetForecastContainer;

  /**
   * Takes the views in field order and stores each argument as given, with no null check. A caller
   * other than bind must pass the matching views itself.
   */
  public WidgetDayForecastBinding(FrameLayout rootView, TextView cityName,
      LinearLayout currentHourContainer, LinearLayout currentHourContainerSmall,
      TextView currentHourNow, TextView currentHourNowSmall, ImageView currentHourSymbol,
      ImageView currentHourSymbolSmall, TextView currentHourTemp, TextView currentHourTempSmall,
      FrameLayout editButton, ImageView editIndicator, ImageView gpsIndicator,
      ImageView locationWarningIndicator, TextView todayLabel, ImageView todaySymbol,
      TextView todayTemp, TextView tomorrowLabel, ImageView tomorrowSymbol, TextView tomorrowTemp,
      FrameLayout widgetForecastContainer) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.currentHourContainer = currentHourContainer;
    this.currentHourContainerSmall = currentHourContainerSmall;
    this.currentHourNow = currentHourNow;
    this.currentHourNowSmall = currentHourNowSmall;
    this.currentHourSymbol = currentHourSymbol;
    this.currentHourSymbolSmall = currentHourSymbolSmall;
    this.currentHourTemp = currentHourTemp;
    this.currentHourTempSmall = currentHourTempSmall;
    this.editButton = editButton;
    this.editIndicator = editIndicator;
    this.gpsIndicator = gpsIndicator;
    this.locationWarningIndicator = locationWarningIndicator;
    this.todayLabel = todayLabel;
    this.todaySymbol = todaySymbol;
    this.todayTemp = todayTemp;
    this.tomorrowLabel = tomorrowLabel;
    this.tomorrowSymbol = tomorrowSymbol;
    this.tomorrowTemp = tomorrowTemp;
    this.widgetForecastContainer = widgetForecastContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches below rootView for one id, casts the result, and checks it for null
   * before the next lookup. With nineteen ids in a fixed order, a layout lacking both today_label
   * and tomorrow_temp reports only today_label, since the throw ends the call. The root is never
   * searched for; it is cast to FrameLayout at the end, so a root of another type throws
   * ClassCastException only after all nineteen children are found.
   */
  public static WidgetDayForecastBinding bind(View rootView) {
    int id;
    id = R.id.city_name;
    TextView cityName = (TextView) ViewBindings.findChildViewById(rootView, id);
    // break_missing_view never returns normally, so the later lookups run only when this one
    // succeeded.
    if (cityName == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.current_hour_container;
    LinearLayout currentHourContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (currentHourContainer == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.current_hour_container_small;
    LinearLayout currentHourContainerSmall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (currentHourContainerSmall == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.current_hour_now;
    TextView currentHourNow = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (currentHourNow == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.current_hour_now_small;
    TextView currentHourNowSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (currentHourNowSmall == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.current_hour_symbol;
    ImageView currentHourSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (currentHourSymbol == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.current_hour_symbol_small;
    ImageView currentHourSymbolSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (currentHourSymbolSmall == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.current_hour_temp;
    TextView currentHourTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (currentHourTemp == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.current_hour_temp_small;
    TextView currentHourTempSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (currentHourTempSmall == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.edit_button;
    FrameLayout editButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (editButton == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.edit_indicator;
    ImageView editIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (editIndicator == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.gps_indicator;
    ImageView gpsIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (gpsIndicator == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.location_warning_indicator;
    ImageView locationWarningIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (locationWarningIndicator == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.today_label;
    TextView todayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (todayLabel == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.today_symbol;
    ImageView todaySymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (todaySymbol == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.today_temp;
    TextView todayTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (todayTemp == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.tomorrow_label;
    TextView tomorrowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tomorrowLabel == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.tomorrow_symbol;
    ImageView tomorrowSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (tomorrowSymbol == null) {
      break_missing_view(rootView, id);
    }

    id = R.id.tomorrow_temp;
    TextView tomorrowTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tomorrowTemp == null) {
      break_missing_view(rootView, id);
    }

    // The root layout doubles as the forecast container.
    FrameLayout widgetForecastContainer = (FrameLayout) rootView;

    // The same cast root fills both the first and the last constructor argument.
    return new WidgetDayForecastBinding((FrameLayout) rootView, cityName, currentHourContainer,
        currentHourContainerSmall, currentHourNow, currentHourNowSmall, currentHourSymbol,
        currentHourSymbolSmall, currentHourTemp, currentHourTempSmall, editButton, editIndicator,
        gpsIndicator, locationWarningIndicator, todayLabel, todaySymbol, todayTemp, tomorrowLabel,
        tomorrowSymbol, tomorrowTemp, widgetForecastContainer);
  }

  /**
   * Resolves the id to a name such as com.ixtafen.weeronline:id/city_name for the
   * NullPointerException message.
   */
  private static void break_missing_view(View root, int id) {
    String name = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a parent.
   */
  public static WidgetDayForecastBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static WidgetDayForecastBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. Inflating with true would
    // return the parent rather than the new FrameLayout root that bind needs.
    View view = layoutInflater.inflate(R.layout.widget_day_forecast, parent,
        false);
    // The view is attached by hand after inflation, and the parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
