package com.ixtafen.weeronline.screen.main.city.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardRainGraphBinding
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.graph.rain.buildRainGraphLabels
import com.ixtafen.weeronline.ui.graph.rain.toRainGraphInput
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme

/**
 * The rain graph tile: the short-term precipitation when the place has it, else the coming 24
 * hours of the 48-hour forecast; its title names the span. The graph's retry reloads the forecast,
 * a tap opens the rain graph screen. Needs the builder and selector, so it can't be inflated.
 */
@SuppressLint("ViewConstructor")
class RainGraphCardView(
    context: Context,
    private val stateBuilder: RainGraphStateBuilder,
    private val headerSelector: RainTileHeaderSelector,
) : BaseCardView(context) {

    private var binding: CardRainGraphBinding? = null

    override val cardType: CardType get() = CardType.RAIN_GRAPH
    override val cardViewId: Int get() = R.id.card_rain_graph

    init {
        setTitle(R.string.tile_rain_graph_24h_title)
        setCta(R.string.tile_rain_graph_cta)
        setErrorMessage(R.string.tile_rain_graph_error)
    }

    override fun bind() {
        binding = CardRainGraphBinding.inflate(LayoutInflater.from(context), container(), true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        val input = successState.toRainGraphInput(buildRainGraphLabels(context)) ?: return false
        val binding = binding ?: return false
        val snapshot = stateBuilder.build(input)
        setTitle(
            when ((input.mode as? RainGraphInput.Mode.ShortTerm)?.hours) {
                null -> R.string.tile_rain_graph_24h_title
                3 -> R.string.tile_rain_graph_3h_title
                else -> R.string.tile_rain_graph_2h_title
            }
        )
        binding.rainGraphComposeView.setContent {
            WeerOnlineTheme {
                RainGraphContent(input, snapshot, headerSelector, onTryAgain = { onTryAgain?.invoke() }, onClick = { onCardClicked() })
            }
        }
        attachCardClickListener()
        return true
    }
}
