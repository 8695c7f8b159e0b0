/*
 * Hosts the Compose search screen inside a fragment. It wraps SearchScreen in a ComposeView and
 * hands each picked place to an activity-scoped SearchResultViewModel. It then pops the back stack
 * in a way chosen by the SearchMode from the navigation arguments. The fragment-scoped
 * SearchViewModel drives the screen and is notified on every resume. The action bar stays hidden
 * while this fragment is set up and cleared, and the shared selection is reset to null when the
 * view is destroyed.
 */
package com.ixtafen.weeronline.screen.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.screens.search.SearchMode
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.ui.theme.WolColdTheme

class SearchFragment : BaseFragment() {

    /**
     * Scoped to this fragment and built by viewModelFactory, so it lives only as long as the
     * search screen.
     */
    private val searchViewModel by viewModels<SearchViewModel> { viewModelFactory }

    /**
     * Activity-scoped, so the selected place is held outside this fragment and can be read by
     * whichever screen the pop returns to.
     */
    private val searchResult by activityViewModels<SearchResultViewModel>()

    /**
     * Lazy because arguments are only reachable once the fragment exists; requireArguments throws
     * if none were set.
     */
    private val navArgs by lazy { SearchFragmentArgs.fromBundle(requireArguments()) }

    override fun setupActionBar(actionBar: WolActionBar?) {
        actionBar?.apply {
            hide()
            setBarColor(requireContext().getColor(R.color.ui_bg_1))
            setElevationEnabled(false)
        }
    }

    override fun clearActionBar(actionBar: WolActionBar?) {
        actionBar?.apply {
            hide()
            setBarColor(null)
            setElevationEnabled(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, which can end
            // before or after the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WolColdTheme {
                    SearchScreen(
                        onPlaceSelected = { place ->
                            searchResult.updateSelectedPlace(place)

                            when (navArgs.searchMode) {
                                // The false flag keeps mainFragment itself on the stack and
                                // removes only the destinations above it.
                                SearchMode.DEFAULT -> {
                                    // The weather of the place is the main screen's weather tab,
                                    // which the search was opened from.
                                    findNavController().popBackStack(R.id.mainFragment, false)
                                }
                                // These modes go back exactly one step, to whatever screen opened
                                // the search.
                                SearchMode.EDIT, SearchMode.WIDGET -> findNavController().popBackStack()
                            }
                        },
                        showBackButton = navArgs.searchMode == SearchMode.EDIT,
                        sharedTransitionState = null,
                        model = searchViewModel,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not just on first
        // creation.
        searchViewModel.onScreenShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the activity-scoped selection whenever this view is torn down, so the place does
        // not stay in SearchResultViewModel after the search screen is gone.
        searchResult.updateSelectedPlace(null)
    }

    companion object
}
