/*
 * Shows the notification settings screen. When the view is created, the switches are filled from
 * the view model, and each click is reported to it. In onPause the set of checked types is saved
 * as a whole, and the weather alarm switch also subscribes to or unsubscribes from a push topic.
 * On every resume the screen checks whether the system allows notifications for the app. If not,
 * it disables the weather alarm and rain switches and shows a hint whose button opens the app's
 * system settings. The binding lives from onCreateView to onDestroyView, and the lifecycle
 * callbacks in between rely on it with !!.
 */
package com.ixtafen.weeronline.screen.main.menu.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixtafen.weeronline.R as AppResources
import com.ixtafen.weeronline.data.persistence.NotificationType
import com.ixtafen.weeronline.databinding.FragmentNotificationSettingsBinding
import com.ixtafen.weeronline.pushnotif.PushNotifications
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.util.setVisible
import kotlinx.coroutines.launch

class NotificationSettingsFragment : BaseDetailFragment() {
    private val viewModel: NotificationSettingsViewModel by viewModels { viewModelFactory }
    /**
     * It is set in onCreateView and cleared in onDestroyView, so the fragment does not hold the
     * view tree after the view is gone.
     */
    private var binding: FragmentNotificationSettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The list is rebuilt from the switches on each pause. It holds just the types checked at
        // that moment, and it is empty when none are checked.
        val checkedTypes = mutableListOf<NotificationType>()
        val isWeatherAlarmEnabled = binding!!.notificationsWeatherAlarm.isChecked
        if (isWeatherAlarmEnabled) {
            checkedTypes.add(NotificationType.WEATHER_ALARM)
            // The topic follows the switch on every pause, even when the switch was not changed.
            PushNotifications.subscribeToTopic(PushNotifications.Topic.ImportantAlerts)
        } else {
            PushNotifications.unsubscribeFromTopic(PushNotifications.Topic.ImportantAlerts)
        }
        if (binding!!.notificationsRain.isChecked) {
            checkedTypes.add(NotificationType.RAIN)
        }
        if (binding!!.notificationsNewCounter.isChecked) {
            checkedTypes.add(NotificationType.NEWS_BADGE)
        }
        viewModel.saveEnabledNotificationTypes(checkedTypes)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the system settings page.
        viewModel.onScreenShown()
        val notificationManager = NotificationManagerCompat.from(requireContext())
        // This is checked on each resume because the user can change it in system settings while
        // away from the screen.
        val notificationsEnabled = notificationManager.areNotificationsEnabled()
        if (notificationsEnabled) {
            // The news counter switch stays enabled in both branches. Only weather alarm and rain
            // depend on the system setting.
            binding!!.notificationHintContainer.setVisible(false)
            binding!!.notificationsWeatherAlarm.isEnabled = true
            binding!!.notificationsRain.isEnabled = true
        } else {
            binding!!.notificationsWeatherAlarm.isEnabled = false
            binding!!.notificationsRain.isEnabled = false
            binding!!.notificationHintContainer.setVisible(true)
            // The listener is set again on each resume where notifications are off, replacing the
            // previous one.
            binding!!.notificationHintButton.setOnClickListener {
                requestNotificationPermission()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appName = getString(AppResources.string.app_name)
        binding!!.notificationHintText.text = getString(
            AppResources.string.notification_setting_push_permission,
            appName
        )
        binding!!.notificationsNewCounter.preferenceDescription = getString(
            AppResources.string.notification_setting_news_counter_explanation,
            appName
        )
        // The news counter and weather alarm states are read once, synchronously. The rain state
        // comes from a flow below.
        binding!!.notificationsNewCounter.isChecked =
            viewModel.isNotificationTypeEnabled(NotificationType.NEWS_BADGE)
        binding!!.notificationsWeatherAlarm.isChecked =
            viewModel.isNotificationTypeEnabled(NotificationType.WEATHER_ALARM)
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed. Each
        // emission overwrites the rain switch, including a state the user has just toggled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isRainNotificationEnabled().collect { enabled ->
                binding!!.notificationsRain.isChecked = enabled
            }
        }
        // The background is chosen once from the initial weather alarm state. For example, checked
        // gives preference_selected_bg and unchecked gives transparent. Clicking the switch later
        // does not change it here.
        val colorId =
            if (binding!!.notificationsWeatherAlarm.isChecked)
                AppResources.color.preference_selected_bg
            else
                android.R.color.transparent
        val color = binding!!.notificationsWeatherAlarm.context.getColor(colorId)
        binding!!.notificationsWeatherAlarmContainer.setBackgroundColor(color)
        // Each listener reads isChecked after the item has flipped it, so it passes the new state.
        binding!!.notificationsRain.setOnClickListener {
            onNotificationsClick(NotificationType.RAIN, binding!!.notificationsRain.isChecked)
        }
        binding!!.notificationsNewCounter.setOnClickListener {
            onNotificationsClick(NotificationType.NEWS_BADGE, binding!!.notificationsNewCounter.isChecked)
        }
        binding!!.notificationsWeatherAlarm.setOnClickListener {
            onNotificationsClick(NotificationType.WEATHER_ALARM, binding!!.notificationsWeatherAlarm.isChecked)
        }
    }

    /** A switch was flipped (the item flips it before this runs); it is saved on pause. */
    private fun onNotificationsClick(type: NotificationType, enabled: Boolean) {
        viewModel.onNotificationToggled(type, enabled)
    }

    /**
     * Notifications are off for the app: the system's settings of the app are opened, where the
     * user can turn them on (the switches are enabled again on resume).
     */
    private fun requestNotificationPermission() {
        // The click is reported before the app leaves for the system screen.
        viewModel.onSystemSettingsClicked()
        // A "package" URI with the app's own package name makes the system open this app's details
        // page.
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", requireContext().packageName, null)),
        )
    }
}
