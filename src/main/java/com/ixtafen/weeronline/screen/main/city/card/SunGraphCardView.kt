/*
 * Draws the sun graph card. Forecast state is turned into a SunGraphInput, passed through the
 * injected state builder and shown in a ComposeView inside the inflated layout. setState writes to
 * the binding, so it calls ensureBound first. Two cases fall back to a graph built from empty
 * lists in the place's timezone: a success state whose data cannot be converted, and any error
 * state. A loading state leaves the current content as it is. Taps on the card and on the graph go
 * to onCardClicked, while the call-to-action goes to the menu callback.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardSunGraphBinding
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.graph.sun.buildSunGraphLabels
import com.ixtafen.weeronline.ui.graph.sun.toSunGraphInput
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme

/**
 * Lint expects the standard view constructors, but this one also takes the builder and the
 * selector.
 */
@SuppressLint("ViewConstructor")
class SunGraphCardView(
    context: Context,
    private val stateBuilder: SunGraphStateBuilder,
    private val headerSelector: SunTileHeaderSelector
) : BaseCardView(context) {

    private var _binding: CardSunGraphBinding? = null
    /**
     * Throws if read before bind.
     */
    private val binding get() = _binding!!

    init {
        hideTitle()
        setCta(R.string.tile_sun_graph_cta)
    }

    override val cardViewId get() = R.id.card_sun_graph

    override val cardType get() = CardType.SUN_GRAPH

    override fun bind() {
        val inflater = LayoutInflater.from(context)
        _binding = CardSunGraphBinding.inflate(inflater, container(), true)
    }

    override fun setState(state: ForecastState) {
        ensureBound()
        showCard()

        // Without usable forecast data an empty graph is rendered for the place's timezone
        when (state) {
            is ForecastState.SuccessState -> {
                // A false result here means toSunGraphInput returned null for this forecast.
                if (!renderForecastState(state)) {
                    val zoneId = state.place.timezone
                    val strings = buildSunGraphLabels(context)
                    val graphInput = SunGraphInput(
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        zoneId,
                        strings
                    )
                    // Empty lists still go through the builder instead of hiding the card, which
                    // stays shown after showCard.
                    val graphState = stateBuilder.build(graphInput)

                    binding.sunGraphComposeView.setContent {
                        CardTheme(graphInput, graphState)
                    }
                }
            }
            is ForecastState.ErrorState -> {
                val zoneId = state.place.timezone
                val strings = buildSunGraphLabels(context)
                val graphInput = SunGraphInput(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    zoneId,
                    strings
                )
                val graphState = stateBuilder.build(graphInput)

                binding.sunGraphComposeView.setContent {
                    CardTheme(graphInput, graphState)
                }
            }
            is ForecastState.LoadingState -> Unit
        }

        // These listeners are set on every setState call, including during loading, and replace
        // the earlier ones.
        setOnClickListener {
            onCardClicked()
        }

        attachCardClickListener()

        // The call-to-action opens the card menu, not the card itself.
        setCtaClickListener {
            onCardMenuClicked?.invoke()
        }
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        val strings = buildSunGraphLabels(context)
        // A null result from the conversion returns false, which leaves setState to draw the empty
        // fallback.
        val graphInput = successState.toSunGraphInput(context, strings) ?: return false
        val graphState = stateBuilder.build(graphInput)

        binding.sunGraphComposeView.setContent {
            CardTheme(graphInput, graphState)
        }

        return true
    }

    /** The graph in the app theme; a tap on it opens the sun screen like a tap on the card. */
    @Composable
    private fun CardTheme(input: SunGraphInput, graphState: TimeSeriesGraphState) {
        WeerOnlineTheme {
            SunGraphContent(input, graphState, headerSelector, onClick = { onCardClicked() })
        }
    }
}
