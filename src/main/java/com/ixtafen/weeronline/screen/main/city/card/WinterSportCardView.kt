/*
 * Renders the resort's snow information as Compose chips inside the card's layout.
 * renderForecastState maps the resort info to a chips model, using localized strings and the
 * place's time zone, then sets the Compose content. A missing resort, a null mapping result or a
 * missing binding returns false before anything is drawn.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.view.LayoutInflater
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardWintersportsBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportSnowChips
import com.ixtafen.weeronline.ui.screens.wintersport.buildWinterSportStrings
import com.ixtafen.weeronline.ui.screens.wintersport.mapToSnowChipsUiModel
import com.ixtafen.weeronline.ui.support.chip.rememberChipRevealState
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme

/**
 * The wintersport tile of a wintersport place: the resort's snow chips (open or closed, snow
 * heights, quality, last snowfall); a tap opens the wintersport screen.
 */
class WinterSportCardView(context: Context) : BaseCardView(context) {

    private var binding: CardWintersportsBinding? = null

    override val cardType: CardType get() = CardType.WINTERSPORT
    override val cardViewId: Int get() = R.id.card_wintersport

    init {
        setTitle(R.string.city_tile_wintersport_title)
        setCta(R.string.tile_wintersport_cta)
        setErrorMessage(R.string.city_tile_wintersport_error)
    }

    override fun bind() {
        binding = CardWintersportsBinding.inflate(LayoutInflater.from(context), container(), true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        val resort = successState.winterSportState?.winterSportResortInfo ?: return false
        // The mapping can yield null, which is treated the same as missing resort data.
        val snowChips = resort.mapToSnowChipsUiModel(buildWinterSportStrings(context), successState.place.timezone) ?: return false
        val binding = binding ?: return false
        // Each render replaces the earlier composition content with the new chips.
        binding.composeView.setContent {
            WeerOnlineTheme {
                // callOnClick fires this view's own click listener if one is set, so a chip tap
                // acts as a tap on the card.
                WinterSportSnowChips(snowChips, rememberChipRevealState(6), onClick = { callOnClick() })
            }
        }
        attachCardClickListener()
        return true
    }
}
