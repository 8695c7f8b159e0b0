/*
 * Shows the 14-day forecast as a Compose screen fed by TwoWeeksViewModel. Each loaded forecast
 * goes to setForecasts, and the screen redraws from the view model's item and selected-index
 * flows. Day taps go back to onDayClicked.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme

/**
 * The 14-day forecast of the selected place: the days come from the loaded forecast through the
 * view model, which also keeps the unfolded day.
 */
class TwoWeeksFragment : BaseDetailFragment() {

    val viewModel: TwoWeeksViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not when the view is
            // detached, so it lasts as long as the view does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val items by viewModel.twoWeeksItems.collectAsState()
                val selectedIndex by viewModel.selectedIndex.collectAsState()
                WeerOnlineTheme {
                    TwoWeeksScreen(items, Modifier.fillMaxSize(), selectedIndex, viewModel::onDayClicked)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.tile_14_days_title)
        // Every new success state passes its 14-day list, which may be null, to the view model.
        mainViewModel.successForecastState.observe(viewLifecycleOwner) { viewModel.setForecasts(it.forecast14Days) }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so coming back to this screen counts as shown again.
        viewModel.onScreenShown()
    }
}
