/*
 * Holds one BaseCardView per card type in cardViews, built on first need in onCreateViewHolder and
 * reused from then on, while each ad gets a fresh ComposeView. updateCardItems and
 * updateAdCardItems each store their list and call rebuild, which merges them into cardItems and
 * refreshes the whole list. setForecastState only stores the state, so tiles see it on their next
 * bind. Taps reach callback through the action objects set in attach; clearCardViewListeners and
 * destroyCardViews take that wiring and the cached views down.
 */
package com.ixtafen.weeronline.screen.main.city

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.city.card.ActivitiesCardView
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import com.ixtafen.weeronline.screen.main.city.card.HealthCardView
import com.ixtafen.weeronline.screen.main.city.card.NextHourCardView
import com.ixtafen.weeronline.screen.main.city.card.RainGraphCardView
import com.ixtafen.weeronline.screen.main.city.card.RainRadarCardView
import com.ixtafen.weeronline.screen.main.city.card.SunGraphCardView
import com.ixtafen.weeronline.screen.main.city.card.TwoDaysCardView
import com.ixtafen.weeronline.screen.main.city.card.TwoWeeksCardView
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView
import com.ixtafen.weeronline.screen.main.city.card.WeatherTextCardView
import com.ixtafen.weeronline.screen.main.city.card.WinterSportCardView
import com.ixtafen.weeronline.screen.main.city.card.WintersportTipsCardView
import com.ixtafen.weeronline.ui.liveblog.LiveBlogCardView

/**
 * The weather tab's tile list: one tile view per card type, made once and kept (so maps and
 * graphs keep their state while scrolling), rendered with the latest forecast; ad slots sit at
 * the positions CityFragment computed. Card types without a tile view in this build are left out.
 * The graph builders and header selectors are for the rain and sun graph tiles.
 */
class CardAdapter(
    private val context: Context,
    private val rainGraphStateBuilder: RainGraphStateBuilder,
    private val sunGraphStateBuilder: SunGraphStateBuilder,
    private val rainTileHeaderSelector: RainTileHeaderSelector,
    private val sunTileHeaderSelector: SunTileHeaderSelector,
    cardAdapterCallback: CardAdapterCallback,
) : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    /**
     * Receives tile events; onCardInitialized runs once per tile, when attach wires a newly
     * created view.
     */
    interface CardAdapterCallback {
        fun onCardClicked(cardType: CardType)
        fun onCardCtaClicked(cardType: CardType)
        fun onCardInitialized(cardView: BaseCardView)
        fun onDetailViewShownListener()
        fun onHideButtonClickedListener(cardView: BaseCardView)
        fun onLiveBlogClicked(url: String)
        fun onTileSettingsClicked()
        fun onTryAgainListener(cardView: BaseCardView)
        fun onWeatherAdviceClicked(link: WeatherAdvice.WeatherLink?, score: Int?)
        fun onWintersportTipClicked(slug: String)
    }

    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @JvmField
    var callback: CardAdapterCallback? = cardAdapterCallback

    /**
     * Outlives any view holder, so a tile's view survives recycling and is handed to whichever
     * holder is created for its type.
     */
    private val cardViews = mutableMapOf<CardType, BaseCardView>()
    private var defaultItems: List<CardItem.DefaultCardItem> = emptyList()
    private var adItems: List<CardItem.AdCardItem> = emptyList()
    /**
     * Stays null until setForecastState is called; tiles bound before then are left unrendered.
     */
    private var forecastState: ForecastState? = null

    /** The tiles in order with the ads inserted at their positions. */
    var cardItems: List<CardItem> = emptyList()
        private set

    fun setForecastState(state: ForecastState) {
        forecastState = state
    }

    /**
     * Types without a tile view are dropped here, so createCardView is only ever asked for types
     * it can build.
     */
    fun updateCardItems(items: List<CardItem.DefaultCardItem>) {
        defaultItems = items.filter { hasView(it.cardType) }
        rebuild()
    }

    fun updateAdCardItems(items: List<CardItem.AdCardItem>) {
        adItems = items
        rebuild()
    }

    fun removeAdCardItems() = updateAdCardItems(emptyList())

    private fun rebuild() {
        val items = defaultItems.toMutableList<CardItem>()
        // Ads are inserted in ascending position, each into the list as earlier ads have already
        // grown it, and clamped to its end. For example, tiles A, B, C with ads at 1 and 10 give
        // A, ad, B, C, then the 10 clamps to 4 and that ad is appended.
        adItems.sortedBy { it.position }.forEach { items.add(it.position.coerceIn(0, items.size), it) }
        cardItems = items
        // A full refresh, because an insert shifts the positions of every later item.
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cardItems.size

    /** A tile's view type is its card type; an ad's is past the last card type. */
    override fun getItemViewType(position: Int): Int = when (val item = cardItems[position]) {
        is CardItem.DefaultCardItem -> item.cardType.ordinal
        is CardItem.AdCardItem -> CardType.entries.size + position
    }

    /**
     * A view type past the card types is an ad; its type includes its position, so each ad slot
     * gets its own ComposeView. With 20 card types, an ad at position 3 has type 23.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val type = CardType.entries.getOrNull(viewType)
            ?: return CardViewHolder(ComposeView(parent.context))
        // The !! relies on hasView and createCardView listing the same types. A cached view may
        // still sit in an old holder's parent, and a view can only have one parent, so it is
        // detached first.
        val view = cardViews.getOrPut(type) { createCardView(type)!!.also { attach(it) } }
        (view.parent as? ViewGroup)?.removeView(view)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        when (val item = cardItems[position]) {
            is CardItem.AdCardItem -> (holder.itemView as ComposeView).setContent { AdCardThemeContent(item) }
            is CardItem.DefaultCardItem -> (holder.itemView as BaseCardView).let { card ->
                card.isOptional = item.isOptional
                // setState binds the tile on first use, then shows either its content or its
                // error.
                forecastState?.let { card.setState(it) }
            }
        }
    }

    /**
     * Must list the same types that createCardView builds a view for.
     */
    private fun hasView(type: CardType) = when (type) {
        CardType.WEATHER_ADVICE, CardType.NEXT_HOUR, CardType._48_HOURS, CardType.RAIN_RADAR,
        CardType._14_DAYS, CardType.WEATHER_TEXT, CardType.HEALTH, CardType.RAIN_GRAPH, CardType.SUN_GRAPH,
        CardType.ACTIVITIES, CardType.LIVE_BLOG, CardType.WINTERSPORT, CardType.WINTERSPORT_TIPS -> true
        else -> false
    }

    /**
     * Returns null for every type outside hasView's list.
     */
    private fun createCardView(type: CardType): BaseCardView? = when (type) {
        CardType.WEATHER_ADVICE -> WeatherAdviceCardView(context).apply { onLinkClick = WeatherAdviceClickAction(this@CardAdapter) as (WeatherAdvice.WeatherLink?, Int?) -> Unit }
        CardType.NEXT_HOUR -> NextHourCardView(context)
        CardType._48_HOURS -> TwoDaysCardView(context)
        CardType.RAIN_RADAR -> RainRadarCardView(context)
        CardType._14_DAYS -> TwoWeeksCardView(context)
        CardType.WEATHER_TEXT -> WeatherTextCardView(context)
        CardType.HEALTH -> HealthCardView(context)
        CardType.RAIN_GRAPH -> RainGraphCardView(context, rainGraphStateBuilder, rainTileHeaderSelector)
        CardType.SUN_GRAPH -> SunGraphCardView(context, sunGraphStateBuilder, sunTileHeaderSelector)
        CardType.ACTIVITIES -> ActivitiesCardView(context)
        CardType.LIVE_BLOG -> LiveBlogCardView(context).apply { onCtaClickListener = LiveBlogClickAction(this@CardAdapter) }
        CardType.WINTERSPORT -> WinterSportCardView(context)
        CardType.WINTERSPORT_TIPS -> WintersportTipsCardView(context).apply { onTipClick = WintersportTipClickAction(this@CardAdapter) }
        else -> null
    }

    /** Wires a new tile's taps to the callback (read when tapped, so a cleared one is skipped). */
    private fun attach(card: BaseCardView) {
        val type = card.cardType
        card.onCardClick = CardClickAction(this, type) as () -> Unit
        card.onCtaClick = CardCtaClickAction(this, type) as () -> Unit
        card.onHideButtonClickListener = CardHideButtonAction(this, card) as () -> Unit
        card.onTryAgain = CardTryAgainAction(this, card) as () -> Unit
        card.onTileSettingsClick = TileSettingsAction(this) as () -> Unit
        card.clickCallback = CardDetailShownAction(this) as () -> Unit
        // Runs after all taps are wired; nothing is reported when callback is already null.
        callback?.onCardInitialized(card)
    }

    /**
     * Views stay cached after this, and getOrPut will not run attach again, so reused tiles stay
     * without tap handlers until destroyCardViews empties the cache.
     */
    fun clearCardViewListeners() {
        callback = null
        cardViews.values.forEach { it.clearListeners() }
    }

    /**
     * After the map is cleared, the next onCreateViewHolder builds and wires fresh views.
     */
    fun destroyCardViews() {
        cardViews.values.forEach { it.destroy() }
        cardViews.clear()
    }
}
