/*
 * Wraps the fragment_notification_settings layout in a binding whose fields reference a hint area
 * and three PreferenceItemView rows. The inflate overloads create the tree and defer to bind. bind
 * resolves each of the seven children by id in a fixed order before building the instance. getRoot
 * exposes the NestedScrollView at the top. A missing child ends binding with a
 * NullPointerException naming that id, so no instance is ever partly filled.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.ixtafen.weeronline.support.widget.PreferenceItemView;

@SuppressWarnings("all")
public final class FragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * Root of the tree, typed as the androidx NestedScrollView so getRoot needs no cast by callers.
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

  /**
   * Assigns each argument to its field unchecked; bind supplies only views it found, and a direct
   * caller must keep that guarantee.
   */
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
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the add happens below, because inflating
    // with attach true would return the parent instead of this root. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking from this block on the first missing view skips the return, so control reaches the
    // exception with id set to that view. For example, with notifications_rain absent, the four
    // lookups before it succeed and the message names notifications_rain.
    missingId: {
      id = R.id.notification_hint_button;
      // The cast throws ClassCastException if the view found under this id is not a Button.
      Button notificationHintButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (notificationHintButton == null) {
        break missingId;
      }

      id = R.id.notification_hint_container;
      LinearLayout notificationHintContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationHintContainer == null) {
        break missingId;
      }

      id = R.id.notification_hint_text;
      TextView notificationHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationHintText == null) {
        break missingId;
      }

      id = R.id.notifications_new_counter;
      PreferenceItemView notificationsNewCounter = (PreferenceItemView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsNewCounter == null) {
        break missingId;
      }

      id = R.id.notifications_rain;
      PreferenceItemView notificationsRain = (PreferenceItemView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsRain == null) {
        break missingId;
      }

      id = R.id.notifications_weather_alarm;
      PreferenceItemView notificationsWeatherAlarm = (PreferenceItemView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsWeatherAlarm == null) {
        break missingId;
      }

      id = R.id.notifications_weather_alarm_container;
      LinearLayout notificationsWeatherAlarmContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationsWeatherAlarmContainer == null) {
        break missingId;
      }

      // Runs only after all seven lookups return views; casting the root throws ClassCastException
      // if the layout's top view is not a NestedScrollView.
      return new FragmentNotificationSettingsBinding((NestedScrollView) rootView,
          notificationHintButton, notificationHintContainer, notificationHintText,
          notificationsNewCounter, notificationsRain, notificationsWeatherAlarm,
          notificationsWeatherAlarmContainer);
    }
    // Converts the failed id to its resource name so the exception points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
