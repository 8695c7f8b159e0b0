package com.ixtafen.weeronline.screen.main.menu.darkmode

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentDarkModeSettingsBinding
import com.ixtafen.weeronline.support.app.BaseDetailFragment

class DarkModeSettingsFragment : BaseDetailFragment() {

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
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returning from the background.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appName = getString(R.string.app_name)

        val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context?.getString(R.string.dark_mode_settings_explanation_with_system_support, appName)
        } else {
            context?.getString(R.string.dark_mode_settings_explanation_no_system_support, appName)
        }

        binding!!.darkModeSettings.setPreferenceDescription(text)

        // SYSTEM counts as enabled, so the switch shows on while the app follows the system theme.
        val darkModeEnabled = viewModel.darkModeSetting == DarkModeSetting.YES ||
                viewModel.darkModeSetting == DarkModeSetting.SYSTEM
        binding!!.darkModeSettings.setChecked(darkModeEnabled)

        binding!!.darkModeSettings.setOnClickListener {
            // A click stores the opposite of the current selected state. SYSTEM is never written
            // here, so one tap leaves system-following mode.
            viewModel.darkModeSetting = if (it.isSelected) {
                DarkModeSetting.NO
            } else {
                DarkModeSetting.YES
            }
        }
    }
}
