package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardRainRadarBinding
import com.ixtafen.weeronline.injection.view.ViewContext
import com.ixtafen.weeronline.injection.view.ViewInjection
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.util.setVisible

class RainRadarCardView(context: Context) : BaseCardView(context), ViewContext {

    init {
        ViewInjection.inject(this)

        setTitle(R.string.tile_rain_radar_title)
        setErrorMessage(R.string.tile_rain_radar_error)
        removeCardPadding()
        hideTitle()
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: CardRainRadarBinding? = null
    /**
     * Throws if read before bind() has inflated the layout, so every use must come after bind().
     */
    private val _binding: CardRainRadarBinding get() = binding!!

    override fun getCardViewId() = R.id.card_rain_radar
    override fun getCardType() = CardType.RAIN_RADAR

    override fun bind() {
        val layoutInflater = LayoutInflater.from(context)
        binding = CardRainRadarBinding.inflate(layoutInflater, container(), true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        _binding.mapViewContainer.setContent {
            var rainRadarMapViewVisible by remember { mutableStateOf(true) }

            // Once disposal reports updated rain radar settings, the flag turns false and the map
            // is dropped from this composition.
            if (rainRadarMapViewVisible) {
                val theme by successState.themeType.collectAsState()
                val mapViewState = rememberMapViewState(theme)

                // mukows.first() throws on an empty list. Keying remember on the list re-reads the
                // first item only when the list changes.
                RainRadarMapView(
                    placeId = successState.place.id,
                    iconColor = theme.iconColor,
                    clusterMukow = remember(successState.mukows) { successState.mukows.first() },
                    mapViewState = mapViewState,
                    nearRainPoint = null,
                    onDispose = { onDispose ->
                        if (onDispose is OnDisposeType.DisposeOnUpdatedRainRadarSettings) rainRadarMapViewVisible = false
                    }
                )
            }
        }

        setOnClickListener {
            onCardClicked?.invoke(cardData)
        }

        // Always reports success, so callers never need a fallback for this card.
        return true
    }

    override fun hideCardMenuButton() {
        _binding.rainRadarMenuButton.setVisible(false)
    }

    override fun showCardMenuButton() {
        _binding.rainRadarMenuButton.setVisible(true)
        // The click listener is attached only when the button is shown. Hiding it leaves any
        // earlier listener in place.
        _binding.rainRadarMenuButton.setOnClickListener { onCardMenuClicked?.invoke() }
    }
}
