/*
 * Shows the promo as a bottom sheet whose only view is a ComposeView rendering PromoPresentation.
 * Dagger fills the fields in onAttach, and both view models are built lazily through the injected
 * factory, so neither may be read before then. Creating the view records the promo as seen, and
 * each button reports its press and then dismisses the sheet.
 */
package com.ixtafen.weeronline.screen.promo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.screen.main.MainViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Bottom sheet hosting the Compose promo screen. It closes by dismissing itself.
 */
class PromoFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Fixed timezone handed to the presentation; no setting or argument overrides it.
         */
        private const val DefaultTimezoneId = "Europe/Amsterdam"

        private const val HeroAspectRatio = 1.35f
        /**
         * 8000 ms, so one scrubber sweep takes eight seconds.
         */
        private const val ScrubberSweepDurationMs = 8000
    }

    // Activity-scoped so the main screen's view model is shared with this sheet.
    private val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }
    private val promoViewModel by viewModels<PromoViewModel> { viewModelFactory }

    @Inject
    lateinit var rainGraphStateBuilder: RainGraphStateBuilder

    @Inject
    lateinit var rainTileHeaderSelector: RainTileHeaderSelector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Must run before super.onAttach and before any view model is touched, since the lazy
        // delegates read viewModelFactory on first access.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getTheme(): Int = R.style.AppTheme_PromoBottomSheetDialogTheme

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet logs another screen view.
        promoViewModel.onScreenShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, not just
        // until the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            // Each button callback logs first and dismisses second, so the press is recorded
            // before the sheet closes.
            PromoPresentation(
                mainViewModel = mainViewModel,
                rainGraphStateBuilder = rainGraphStateBuilder,
                rainTileHeaderSelector = rainTileHeaderSelector,
                timezoneId = DefaultTimezoneId,
                sweepDurationMs = ScrubberSweepDurationMs,
                heroModifier = HeroAspectRatioModifier(),
                onSkip = {
                    promoViewModel.onSkipClicked()
                    dismiss()
                },
                onShowMe = {
                    promoViewModel.onShowMeClicked()
                    dismiss()
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promoViewModel.onScreenOpened()
    }
}
