package com.ixtafen.weeronline.databinding;

import C8.c_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.ixtafen.weeronline.AppResources;
import com.ixtafen.weeronline.support.widget.PreferenceItemView;

/**
 * Binding for fragment_notification_settings. It holds seven looked-up views plus the
 * NestedScrollView root, all non-null once bind returns.
 */
@SuppressWarnings("all")
public final class FragmentNotificationSettingsBinding implements a_2 {
  /**
   * bind casts the root to NestedScrollView, so the layout root must be that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button notificationHintButton;

  @NonNull
  public final LinearLayout notificationHintContainer;

  @NonNull
  public final TextView notificationHintText;

  @NonNull
  public final PreferenceItemView notificationsNewCounter;

  @NonNull
  public final PreferenceItemView notificationsRain;

  @NonNull
  public final PreferenceItemView notificationsWeatherAlarm;

  @NonNull
  public final LinearLayout notificationsWeatherAlarmContainer;

  public FragmentNotificationSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button notificationHintButton, @NonNull LinearLayout notificationHintContainer,
      @NonNull TextView notificationHintText,
      @NonNull PreferenceItemView notificationsNewCounter,
      @NonNull PreferenceItemView notificationsRain,
      @NonNull PreferenceItemView notificationsWeatherAlarm,
      @NonNull LinearLayout notificationsWeatherAlarmContainer) {
    this.rootView = rootView;
    this.notificationHintButton = notificationHintButton;
    this.notificationHintContainer = notificationHintContainer;
    this.notificationHintText = notificationHintText;
    this.notificationsNewCounter = notificationsNewCounter;
    this.notificationsRain = notificationsRain;
    this.notificationsWeatherAlarm = notificationsWeatherAlarm;
    this.notificationsWeatherAlarmContainer = notificationsWeatherAlarmContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in this order. The first null leaves the block with id naming that view, and
    // later views are not checked.
    missingId: {
      id = AppResources.ViewIds.notification_hint_button;
      Button notificationHintButton = (Button) c_2.l(id, rootView);
      if (notificationHintButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notification_hint_container;
      LinearLayout notificationHintContainer = (LinearLayout) c_2.l(id, rootView);
      if (notificationHintContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notification_hint_text;
      TextView notificationHintText = (TextView) c_2.l(id, rootView);
      if (notificationHintText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notifications_new_counter;
      // Three fields share the PreferenceItemView type, so swapped ids would still cast cleanly.
      // Only the id-to-field pairing keeps them apart.
      PreferenceItemView notificationsNewCounter = (PreferenceItemView) c_2.l(id, rootView);
      if (notificationsNewCounter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notifications_rain;
      PreferenceItemView notificationsRain = (PreferenceItemView) c_2.l(id, rootView);
      if (notificationsRain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notifications_weather_alarm;
      PreferenceItemView notificationsWeatherAlarm = (PreferenceItemView) c_2.l(id, rootView);
      if (notificationsWeatherAlarm == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notifications_weather_alarm_container;
      LinearLayout notificationsWeatherAlarmContainer = (LinearLayout) c_2.l(id, rootView);
      if (notificationsWeatherAlarmContainer == null) {
        break missingId;
      }

      return new FragmentNotificationSettingsBinding((NestedScrollView) rootView,
          notificationHintButton, notificationHintContainer, notificationHintText,
          notificationsNewCounter, notificationsRain, notificationsWeatherAlarm,
          notificationsWeatherAlarmContainer);
    }
    // This is reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
