/*
 * Shows the saved places screen as Compose content inside a fragment and connects it to
 * MyPlacesViewModel. Picking a place, either on the screen or from a search result, goes through
 * selectPlace, which hands the place to mainViewModel and switches to the weather tab. Each resume
 * reads a one-shot edit mode argument and asks the view model to show the places. Paywall events
 * from the view model open PaywallActivity while the view is at least started.
 */
package com.ixtafen.weeronline.screen.main.myplaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem
import com.ixtafen.weeronline.paywall.PaywallActivity
import com.ixtafen.weeronline.screen.search.SearchResultViewModel
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesScreen
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesViewModel
import com.ixtafen.weeronline.ui.screens.search.mapToSavedPlaceItem
import com.ixtafen.weeronline.ui.screens.search.mapToUiModel
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState
import kotlinx.coroutines.launch

class MyPlacesFragment : BaseFragment() {
    val viewModel by viewModels<MyPlacesViewModel> { viewModelFactory }

    /**
     * Must be assigned before the composition reads it in MyPlacesScreen, since reading an
     * unassigned lateinit property throws.
     */
    lateinit var toastAnchorState: ToastAnchorState

    companion object {
        /**
         * Read and then removed in onResume, so it affects only the first resume after the
         * arguments are set.
         */
        const val ARG_MY_PLACES_EDIT_MODE = "my_places_mode"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The collector is tied to viewLifecycleOwner, so it stops when this view is destroyed.
        observeEvents()

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Setting a place equal to the current value does not change the state, so the
                // LaunchedEffect below does not run again for it.
                var selectedPlace by remember { mutableStateOf<SavedPlaceItem?>(null) }

                // Navigates to the weather tab once a place has been picked on the screen
                LaunchedEffect(selectedPlace) {
                    selectedPlace?.let { selectPlace(it) }
                }

                MyPlacesScreen(
                    viewModel = viewModel,
                    toastAnchorState = toastAnchorState,
                    onPlaceSelected = { selectedPlace = it },
                    onSearch = ::onSearch,
                )
            }
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection is cancelled below STARTED and restarted on return, so events are
                // handled only while the screen is visible.
                viewModel.events.collect { event ->
                    when (event) {
                        is MyPlacesViewModel.MyPlacesOneTimeEvent.NavigateToPaywall -> {
                            requireContext().let { context ->
                                startActivity(
                                    PaywallActivity.createIntentWithOfferingId(
                                        context,
                                        event.offeringId,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setupActionBar(actionBar: WolActionBar?) {
        actionBar?.apply {
            // The bar stays hidden on this screen, but it is given the screen background colour
            // and no elevation.
            hide()
            setBarColor(requireContext().getColor(R.color.ui_bg_1))
            setElevationEnabled(false)
        }
    }

    override fun clearActionBar(actionBar: WolActionBar?) {
        actionBar?.apply {
            hide()
            // Undoes the colour and elevation from setupActionBar, while the bar stays hidden.
            setBarColor(null)
            setElevationEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to false both when the key is absent and when there are no arguments. For
        // example, my_places_mode=true gives true on the first resume, and false after it has been
        // removed.
        val isEditModeEnabled = (arguments?.getBoolean(ARG_MY_PLACES_EDIT_MODE, false)) ?: false
        arguments?.remove(ARG_MY_PLACES_EDIT_MODE)

        viewModel.acceptAction(MyPlacesAction.ViewMyPlaces(isEditModeEnabled))
    }

    private fun onSearch() {
        // Scoped to the activity, so the search screen and this fragment share one instance and
        // its result can reach this fragment.
        val searchResultViewModel: SearchResultViewModel by activityViewModels()

        viewModel.onSearchClicked()

        // The place picked in the search is saved to my places, then shown.
        searchResultViewModel.apply {
            listenForResult { result ->
                viewModel.acceptAction(MyPlacesAction.SaveSearchResult(result))
                // Saving comes first, and only then does the result turn into the selected place.
                selectPlace(result.place.mapToSavedPlaceItem(isGps = result.isGps))
            }
        }
    }

    private fun selectPlace(savedPlace: SavedPlaceItem) {
        viewModel.onPlaceSelected(savedPlace.name)
        val uiModel = savedPlace.mapToUiModel()

        // Setting the place before changing the tab means the weather tab already has the new
        // place when it is shown.
        mainViewModel.apply {
            setSelectedPlace(SelectedPlace(place = uiModel))
            updateSelectedBottomMenu(HomeBottomMenuItem.Weather)
        }

        viewModel.acceptAction(MyPlacesAction.ResetSelectedPlace)
    }
}
