/*
 * Shows the rain radar as a card on the city screen by drawing a Compose map inside a view-based
 * layout. bind inflates the layout into the base card's container, and renderForecastState can
 * only run after that because it writes into the binding. The forecast data itself is not read.
 * Rendering only needs the radar model and returns false when that model cannot be obtained. The
 * menu button helpers do nothing if they are called before binding.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardRainRadarBinding
import com.ixtafen.weeronline.injection.view.ViewContext
import com.ixtafen.weeronline.injection.view.ViewInjection
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.radar.RadarViewModel
import com.ixtafen.weeronline.support.map.rememberMapViewState
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import com.ixtafen.weeronline.util.setVisible

class RainRadarCardView(context: Context) : BaseCardView(context), ViewContext {

    init {
        ViewInjection.inject(this)

        setTitle(R.string.tile_rain_radar_title)
        setErrorMessage(R.string.tile_rain_radar_error)
        removeCardPadding()
        hideTitle()
    }

    /**
     * This is not set in the constructor. renderForecastState checks isInitialized before using
     * it, so a missing factory returns false instead of throwing.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: CardRainRadarBinding? = null
    /**
     * Throws if read before bind has inflated the layout.
     */
    private val _binding: CardRainRadarBinding get() = binding!!

    override val cardViewId: Int get() = R.id.card_rain_radar
    override val cardType: CardType get() = CardType.RAIN_RADAR

    override fun bind() {
        val layoutInflater = LayoutInflater.from(context)
        binding = CardRainRadarBinding.inflate(layoutInflater, container(), true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        // The radar model comes from the injected factory, kept by the activity (reached from the
        // context, so it is there before the tile is attached); without either the tile shows its error.
        val owner = runCatching { activity }.getOrNull() as? ViewModelStoreOwner
        if (!::viewModelFactory.isInitialized || owner == null) return false
        // If the owner's store already holds a RadarViewModel, the provider returns that instance,
        // so repeated renders reuse one model.
        val radarViewModel = ViewModelProvider(owner, viewModelFactory)[RadarViewModel::class.java]
        // setContent replaces any earlier composition, so rendering again does not stack maps.
        _binding.mapViewContainer.setContent {
            WeerOnlineTheme {
                RainRadarMapView(radarViewModel, rememberMapViewState(), Modifier.fillMaxWidth().height(MAP_HEIGHT.dp))
            }
        }

        setOnClickListener { onCardClicked() }

        return true
    }

    override fun hideCardMenuButton() {
        // Uses ?. so that nothing happens before bind has run.
        binding?.rainRadarMenuButton?.setVisible(false)
    }

    override fun showCardMenuButton() {
        binding?.rainRadarMenuButton?.setVisible(true)
        binding?.rainRadarMenuButton?.setOnClickListener { onCardMenuClicked?.invoke() }
    }

    private companion object {
        const val MAP_HEIGHT = 240
    }
}
