/*
 * Shows wintersport news as tips in a Compose tile inside the card, using the wintersport card's
 * layout binding. renderForecastState turns each article that has a slug into a TipUiModel and
 * sets the Compose content. init hides the base title and menu button, because the tile draws its
 * own title and a menu whose items call the base card's settings and hide callbacks. No card click
 * listener is attached; taps go to the tips.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardWintersportsBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.screens.tips.model.TipUiModel
import com.ixtafen.weeronline.ui.screens.tips.model.TipsUiModel
import com.ixtafen.weeronline.ui.screens.tips.ui.TipsTile
import com.ixtafen.weeronline.ui.support.TileMenuItem
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import kotlinx.collections.immutable.toImmutableList

/**
 * The wintersport tips tile of a wintersport place: the highlighted wintersport articles in a
 * pager; a tip's tap opens its article ([onTipClick] gets its slug). Its own menu offers the tile
 * settings and hiding the tile.
 */
class WintersportTipsCardView(context: Context) : BaseCardView(context) {

    /**
     * Read when a tip is tapped, so it can be set or cleared after rendering.
     */
    var onTipClick: ((String) -> Unit)? = null

    private var binding: CardWintersportsBinding? = null

    override val cardType: CardType get() = CardType.WINTERSPORT_TIPS
    override val cardViewId: Int get() = R.id.card_wintersport_tips

    init {
        hideTitle()
        hideCardMenuButton()
        setErrorMessage(R.string.city_tile_wintersport_tips_error)
    }

    override fun bind() {
        binding = CardWintersportsBinding.inflate(LayoutInflater.from(context), container(), true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        // Articles without a slug are dropped, since a tip is opened by its slug, and a missing
        // title becomes empty text. Null news or an empty result returns false.
        val articles = successState.winterSportState?.winterSportNews
            ?.mapNotNull { article -> article.slug?.let { TipUiModel(it, article.title.orEmpty(), article.thumbnailLarge) } }
            ?.takeIf { it.isNotEmpty() } ?: return false
        val binding = binding ?: return false
        // Converts the list to the immutable list type that TipsUiModel takes.
        binding.composeView.setContent { WeerOnlineTheme { Content(TipsUiModel(articles.toImmutableList())) } }
        return true
    }

    @Composable
    private fun Content(tips: TipsUiModel) {
        // Each menu item's action reads the base card's callback when tapped, so a callback set or
        // cleared later takes effect, and a null callback makes the item do nothing.
        TipsTile(
            title = context.getString(R.string.tips_and_information_title),
            tips = tips,
            showMenu = true,
            onTipClick = { onTipClick?.invoke(it.slug) },
            menuItems = {
                listOf(
                    TileMenuItem({ onTileSettingsClick?.invoke() }, R.string.tile_settings, R.drawable.ic_action_menu_tile_settings),
                    TileMenuItem({ onHideButtonClickListener?.invoke() }, R.string.city_hide_tile, R.drawable.ic_action_close_grey),
                )
            },
        )
    }
}
