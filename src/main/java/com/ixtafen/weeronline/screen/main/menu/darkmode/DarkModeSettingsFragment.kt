/*
 * Shows one dark-mode switch, with an explanation that depends on whether the OS version has a
 * system dark theme, and applies the chosen mode at once. The fragment owns the view binding
 * between onCreateView and onDestroyView. It reads the stored setting from its view model to set
 * the switch. On each click it writes the new setting back through the view model, sets
 * AppCompat's default night mode and broadcasts a widget update so home-screen widgets redraw.
 */
package com.ixtafen.weeronline.screen.main.menu.darkmode

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentDarkModeSettingsBinding
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.widget.WidgetProvider

class DarkModeSettingsFragment : BaseDetailFragment() {

    /**
     * Obtained through the injected factory, so it is created by the map binding in
     * DarkModeSettingsScreenBuilder.
     */
    private val viewModel: DarkModeSettingsViewModel by viewModels { viewModelFactory }

    private var binding: FragmentDarkModeSettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentDarkModeSettingsBinding.inflate(
            inflater,
            container, false
        ).also {
            this.binding = it
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the view is destroyed while the fragment may live on; the binding!!
        // uses below assume a live view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appName = getString(R.string.app_name)

        // API 29 (Q) and up get the text that mentions following the system setting.
        val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context?.getString(R.string.dark_mode_settings_explanation_with_system_support, appName)
        } else {
            context?.getString(R.string.dark_mode_settings_explanation_no_system_support, appName)
        }

        binding!!.darkModeSettings.preferenceDescription = text

        // Both YES and SYSTEM show the switch as on; only NO shows it as off.
        val darkModeEnabled = viewModel.darkModeSetting == DarkModeSetting.YES ||
                viewModel.darkModeSetting == DarkModeSetting.SYSTEM
        binding!!.darkModeSettings.isChecked = darkModeEnabled

        binding!!.darkModeSettings.setOnClickListener {
            // The item flips its switch before this runs. From Q a checked switch follows the
            // system setting; below Q it forces night mode on.
            val isNightModeChecked = binding!!.darkModeSettings.isChecked
            if (isNightModeChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewModel.darkModeSetting = DarkModeSetting.SYSTEM
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            } else if (isNightModeChecked) {
                viewModel.darkModeSetting = DarkModeSetting.YES
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                viewModel.darkModeSetting = DarkModeSetting.NO
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            // Update all weather widgets; the broadcast goes out even when there are none.
            val context = requireContext()
            // Collects the ids of every placed WidgetProvider instance for the update extra.
            val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
            context.sendBroadcast(
                Intent(context, WidgetProvider::class.java)
                    .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds),
            )
        }
    }
}
