/*
 * Builds the tile settings rows and writes the user's choices back to the user repository.
 * getPreferencesItems reads the ad-free flag, the card order and the optional and shown cards. It
 * turns each card into a row with localized labels and publishes the list through
 * tileSettingItems. savePreferences takes the edited rows and stores the shown cards, plus the
 * order for ad-free users. The remaining methods log the screen view or launch navigation.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.persistence.DEFAULT_ORDERED_WEATHER_CARDS
import com.ixtafen.weeronline.data.persistence.withWintersportTips
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.TileSettingsNavigationUseCase
import com.ixtafen.weeronline.support.app.BaseViewModel
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Paid users reorder every tile and show or hide it; free users only toggle the optional tiles, the
 * others are locked (shown, leading to the promo).
 */
class TileSettingsViewModel(
    private val userRepository: UserRepository,
    private val navigationUseCase: TileSettingsNavigationUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Starts empty until getPreferencesItems fills it. Only this class writes to it; callers see
     * the read-only view below.
     */
    private val mutableTileSettingItems = MutableStateFlow<List<TileSettingItem>>(emptyList())
    val tileSettingItems: StateFlow<List<TileSettingItem>> = mutableTileSettingItems

    fun isAdFree(): Boolean = userRepository.isAdFree()

    fun getPreferencesItems(context: Context) {
        val adFree = userRepository.isAdFree()
        // WINTERSPORT_TIPS follows WINTERSPORT, so it has no row of its own.
        val cards = (if (adFree) userRepository.orderedCards else DEFAULT_ORDERED_WEATHER_CARDS)
            .filter { it != CardType.WINTERSPORT_TIPS }
        val optionalCards = userRepository.optionalCards
        val shownCards = userRepository.shownOptionalCards
        // Example: for a free user with RAIN_RADAR among the optional cards but not among the
        // shown cards, that row is enabled and hidden. A card outside the optional cards gets a
        // disabled row that is shown.
        mutableTileSettingItems.value = cards.map { card ->
            val (title, subtitle) = card.labels()
            // Ad-free users may change every row; other users may change only the cards the
            // repository lists as optional.
            val isEnabled = adFree || card in optionalCards
            TileSettingItem(
                cardType = card,
                title = context.getString(title),
                subtitle = context.getString(subtitle),
                isEnabled = isEnabled,
                // A locked tile is always shown.
                isShown = !isEnabled || card in shownCards,
            )
        }
    }

    /**
     * Keeps the list's order (paid users only) and which tiles are shown.
     */
    fun savePreferences(tileSettingItems: List<TileSettingItem>) {
        // An empty list counts as nothing to save, so the stored order and shown cards stay as
        // they were instead of being cleared.
        if (tileSettingItems.isEmpty()) return
        if (userRepository.isAdFree()) {
            // For free users the stored order is left unchanged.
            userRepository.orderedCards = tileSettingItems.map { it.cardType }
        }
        // Locked rows are dropped even though they display as shown. Example: rows [RAIN_RADAR
        // enabled and shown, HEALTH locked] store only RAIN_RADAR.
        val shown = tileSettingItems.filter { it.isEnabled && it.isShown }.map { it.cardType }
        // The list passes through withWintersportTips before it is stored, because the rows never
        // contain WINTERSPORT_TIPS; it was filtered out when they were built.
        userRepository.setShownOptionalCards(*shown.withWintersportTips().toTypedArray())
    }

    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.TileSettings)
    }

    fun onLockedTileClicked() {
        // Navigation suspends, so it runs in viewModelScope and is cancelled if the view model is
        // cleared first.
        viewModelScope.launch { navigationUseCase.navigateToManageTilesPromo() }
    }

    fun onSubscriptionPromoClicked() {
        viewModelScope.launch { navigationUseCase.navigateToSubscription() }
    }

    /**
     * Maps each card to its pair of title and description string resource ids. Because the when is
     * exhaustive, a new CardType will not compile until it gets labels here.
     */
    private fun CardType.labels(): Pair<Int, Int> = when (this) {
        CardType.WEATHER_ADVICE -> R.string.tile_settings_weather_advice_label to R.string.tile_settings_weather_advice_description
        CardType.NEXT_HOUR -> R.string.tile_settings_next_hour_label to R.string.tile_settings_next_hour_description
        CardType._48_HOURS -> R.string.tile_settings_48_hours_label to R.string.tile_settings_48_hours_description
        CardType.RAIN_RADAR -> R.string.tile_settings_rain_radar_label to R.string.tile_settings_rain_radar_description
        CardType.RAIN_GRAPH -> R.string.tile_settings_rain_graph_label to R.string.tile_settings_rain_graph_description
        CardType.SUN_GRAPH -> R.string.tile_settings_sun_graph_label to R.string.tile_settings_sun_graph_description
        CardType._14_DAYS -> R.string.tile_settings_14_days_label to R.string.tile_settings_14_days_description
        CardType.WEATHER_TEXT -> R.string.tile_settings_weather_text_label to R.string.tile_settings_weather_text_description
        // Both wintersport cards share one label pair, although WINTERSPORT_TIPS rows are filtered
        // out before labels are read.
        CardType.WINTERSPORT, CardType.WINTERSPORT_TIPS -> R.string.tile_settings_wintersport_label to R.string.tile_settings_wintersport_description
        CardType.ACTIVITIES -> R.string.tile_settings_activities_label to R.string.tile_settings_activities_description
        CardType.HEALTH -> R.string.tile_settings_health_label to R.string.tile_settings_health_description
        CardType.LIVE_BLOG -> R.string.tile_settings_live_blog_label to R.string.tile_settings_live_blog_description
        CardType.PROMO_LIVE_BLOG -> R.string.tile_settings_contests_promotions_label to R.string.tile_settings_contests_promotions_description
    }
}
