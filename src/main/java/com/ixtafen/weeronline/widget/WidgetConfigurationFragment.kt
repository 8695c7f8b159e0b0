/*
 * Lets the user choose what a home-screen widget shows, either a fixed place found through search
 * or the device's location, and saves that choice. Click handlers call
 * WidgetConfigurationViewModel, which emits WidgetConfigurationState values. A coroutine tied to
 * the view lifecycle collects those states into render, which toggles the progress, hint and
 * option views and, once the choice is saved, broadcasts an update and finishes the activity. The
 * binding exists only between onCreateView and onDestroyView, so every helper reads it and returns
 * early when it is null. The widget id is read from the activity intent each time it is needed.
 */
package com.ixtafen.weeronline.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentWidgetConfigurationBinding
import com.ixtafen.weeronline.screen.search.SearchResultViewModel
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.util.openAppSettings
import com.ixtafen.weeronline.util.showSnackbarMessage
import kotlinx.coroutines.launch

/**
 * The widget's configuration (hosted by WidgetConfigurationActivity): a fixed place picked in the
 * search or the user's location, with hints when location is off or refused.
 */
class WidgetConfigurationFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. A null value means there is no view, which
     * render and the helpers treat as nothing to draw.
     */
    var binding: FragmentWidgetConfigurationBinding? = null

    /**
     * Built with the inherited viewModelFactory and scoped to this fragment, so it outlives
     * configuration changes but not the fragment itself.
     */
    val viewModel by viewModels<WidgetConfigurationViewModel> { viewModelFactory }

    /** The widget being configured, from the activity's EXTRA_APPWIDGET_ID. */
    val widgetId: Int
        get() = requireActivity().intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        )

    /**
     * Returns the same value as widgetId.
     */
    fun appWidgetId(): Int = widgetId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Until the widget is saved, backing out cancels adding it.
        requireActivity().setResult(Activity.RESULT_CANCELED)
        // The binding is stored before the root is returned, so onViewCreated can rely on it being
        // set.
        return FragmentWidgetConfigurationBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView has just set it. The listeners below capture this
        // local, which stays tied to the views they were set on.
        val binding = binding!!
        binding.optionFixedLocation.setText(R.string.widget_configuration_fixed_location)
        binding.optionFollowLocation.setText(R.string.widget_configuration_follow_location)
        binding.saveAndCloseButton.setText(R.string.widget_configuration_save_and_close)
        // Both check listeners are constructed with this fragment.
        binding.optionFixedLocation.setOnCheckedChangeListener(FixedLocationCheckListener(this))
        binding.optionFollowLocation.setOnCheckedChangeListener(FollowLocationCheckListener(this))
        // Tapping an option's row checks it; checking never clears here.
        binding.optionFixedLocationContainer.setOnClickListener {
            if (!binding.optionFixedLocation.isChecked) binding.optionFixedLocation.isChecked = true
        }
        binding.optionFollowLocationContainer.setOnClickListener {
            if (!binding.optionFollowLocation.isChecked) binding.optionFollowLocation.isChecked = true
        }
        binding.searchCityButton.setOnClickListener {
            // The view model is told about the tap first. The result listener is registered
            // afterwards, and it passes each result on to onSearchResult.
            viewModel.onSearchClicked()
            // The search answers through the activity-scoped result model.
            ViewModelProvider(requireActivity())[SearchResultViewModel::class.java]
                .listenForResult { viewModel.onSearchResult(it) }
        }
        binding.saveAndCloseButton.setOnClickListener {
            // Reads the field rather than the captured local, and asserts it is non-null; the
            // button exists only while the view does.
            val current = this.binding!!
            // Fixed location wins when checked; with neither checked nothing happens.
            if (current.optionFixedLocation.isChecked) {
                viewModel.selectFixedLocationOption(widgetId)
            } else if (current.optionFollowLocation.isChecked) {
                // The host is cast to AppCompatActivity, which throws ClassCastException if it is
                // another kind of activity.
                viewModel.selectFollowLocationOption(requireActivity() as AppCompatActivity, widgetId)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled on STOP, so
            // render never runs while the view is stopped. The view lifecycle scope ends the loop
            // when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::render)
            }
        }
        // init is given the context and widget id. The collector above only begins once the view
        // reaches STARTED.
        viewModel.init(requireContext(), widgetId)
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the old views be released while the fragment
        // instance itself lives on.
        binding = null
        super.onDestroyView()
    }

    private fun render(state: WidgetConfigurationState) {
        // A state that arrives without a view is dropped.
        val binding = binding ?: return
        when (state) {
            WidgetConfigurationState.LoadingState -> showLoading(true, false)
            // Both loading states hide the options. The second flag only switches the progress
            // text to the getting-location message.
            WidgetConfigurationState.GettingLocationState -> showLoading(true, true)
            WidgetConfigurationState.LocationError -> {
                binding.saveAndCloseButton.showSnackbarMessage(getString(R.string.location_not_found))
                showLoading(false, false)
                // After a location error the options are shown again for this widget.
                viewModel.init(requireContext(), widgetId)
            }
            // Unlike LocationError, a general error only hides the progress, so the options are
            // shown again for another try.
            WidgetConfigurationState.GeneralError -> {
                binding.saveAndCloseButton.showSnackbarMessage(getString(R.string.widget_configuration_error))
                showLoading(false, false)
            }
            WidgetConfigurationState.SavedSelectedPlaceState -> {
                // The broadcast names the widget's own provider, so only it updates this widget.
                val activity = activity ?: return
                // Null when the manager has no info for this id, in which case the intent carries
                // no component.
                val provider = AppWidgetManager.getInstance(activity).getAppWidgetInfo(widgetId)?.provider
                activity.sendBroadcast(
                    Intent(WolAppWidget.ACTION_APPWIDGET_UPDATE)
                        .setComponent(provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                )
                // RESULT_OK with the widget id confirms the configuration to the widget host.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
                // finish comes last, so the result set just before it is the one the host
                // receives.
                activity.finish()
            }
            is WidgetConfigurationState.LocationNotAvailableState -> {
                showLoading(false, false)
                // Each location hint state re-binds the option from the state before it shows and
                // fills the hint.
                bindWidgetOption(state.widgetOption)
                showLocationHint(true)
                // The message takes the app name as its format argument.
                binding.locationHint.text = getString(R.string.widget_configuration_cannot_get_location, getString(R.string.app_name))
                binding.locationHintButton.setText(R.string.widget_configuration_turn_on_gps)
                // Opens the system location settings so the user can turn location on.
                binding.locationHintButton.setOnClickListener {
                    requireActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
            is WidgetConfigurationState.LocationPermissionPermanentlyDisabledState -> {
                showLoading(false, false)
                bindWidgetOption(state.widgetOption)
                showLocationHint(true)
                binding.locationHint.setText(R.string.widget_configuration_location_permission)
                binding.locationHintButton.setText(R.string.go_to_settings)
                // The view model is told first, then the app's settings open and the screen closes.
                binding.locationHintButton.setOnClickListener {
                    // activity?. turns both calls into no-ops once the fragment is detached.
                    viewModel.onOpenAppSettingsClicked()
                    activity?.openAppSettings()
                    activity?.finish()
                }
            }
            is WidgetConfigurationState.DefaultState -> {
                showLoading(false, false)
                bindWidgetOption(state.widgetOption)
                // Hides any hint that an earlier location state showed.
                showLocationHint(false)
            }
        }
    }

    /** Shows the progress (with the "getting location" text while locating) instead of the options. */
    fun showLoading(isLoading: Boolean, isGettingLocation: Boolean) {
        val binding = binding ?: return
        binding.progressContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressText.visibility = if (isLoading) View.VISIBLE else View.GONE
        // The text is set even when progress is hidden, so the next time progress shows it already
        // carries the right message.
        binding.progressText.setText(
            if (isGettingLocation) R.string.widget_configuration_getting_location else R.string.widget_configuration_loading
        )
        // The options and the progress are never shown together, and the save button is disabled
        // while loading.
        binding.buttonContainer.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.saveAndCloseButton.isEnabled = !isLoading
    }

    /**
     * Switches the container, text and button together, so the hint is never shown only in part.
     */
    fun showLocationHint(show: Boolean) {
        val binding = binding ?: return
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.locationHintContainer.visibility = visibility
        binding.locationHint.visibility = visibility
        binding.locationHintButton.visibility = visibility
    }

    /** Checks the option's box (the listeners uncheck the other) and names the fixed place. */
    fun bindWidgetOption(option: WidgetOption) {
        val binding = binding ?: return
        when (option) {
            is WidgetOption.FixedLocation -> {
                binding.optionFixedLocation.isChecked = true
                // A fixed option without a place keeps the search button's current text.
                option.place?.let { binding.searchCityButton.text = it.name }
            }
            WidgetOption.FollowLocation -> binding.optionFollowLocation.isChecked = true
        }
    }
}
