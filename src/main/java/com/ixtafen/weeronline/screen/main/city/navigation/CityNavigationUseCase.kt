/*
 * Turns city-screen actions into NavigationCommand values and passes them to the shared Navigation
 * handler. Card types, weather links and scores map either to an action id or to generated
 * MainFragmentDirections, which carry arguments such as a tab tag or an article slug. Every
 * suspend route funnels through navigate, which drops a null command, so an unmapped card or link
 * does nothing. The wintersport news route is the exception: it does not navigate but sets the
 * selected news tag and then switches the home bottom menu to the news tab.
 */
package com.ixtafen.weeronline.screen.main.city.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.WeatherAdvice.WeatherLink
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.main.MainFragmentDirections
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import com.ixtafen.weeronline.ui.screens.news.NewsTagUiModel

/**
 * Navigates from the city screen to its detail screens, news, search and URIs
 * through the shared [Navigation] handler.
 */
class CityNavigationUseCase(
    private val navigation: Navigation,
    private val homeBottomMenuIndexHandler: HomeBottomMenuIndexHandler,
    private val newsSelectedTagProvider: NewsSelectedTagProvider
) {

    /**
     * Single exit for all suspend routes; a null command is ignored rather than reported.
     */
    suspend fun navigate(command: NavigationCommand?) {
        command?.let { navigation.navigate(command = it) }
    }

    suspend fun navigateFromCard(cardType: CardType) {
        navigate(commandForCard(cardType))
    }

    // Falls back to the card's own destination when the CTA has no specific one.
    suspend fun navigateFromCardCta(cardType: CardType) {
        // Example: RAIN_GRAPH opens the rain graph on the 24h tab here but on the short-term tab
        // from navigateFromCard; HEALTH has no CTA command and falls back to the health screen.
        navigate(ctaCommandForCard(cardType) ?: commandForCard(cardType))
    }

    suspend fun navigateToTileSettings() {
        navigate(
            destinationById(R.id.action_mainFragment_to_tileSettingsFragment)
        )
    }

    fun navigateToWintersportNews() {
        // Not suspend and does not use Navigation; the tag is stored before the bottom menu index
        // changes, so it is already set when the news tab is selected.
        newsSelectedTagProvider.selectedTag =
            NewsTagUiModel.Tag(
                WINTERSPORT_NEWS_TAG_SLUG,
                ""
            )
        homeBottomMenuIndexHandler.updateBottomMenuIndex(HomeBottomMenuItem.News.index)
    }

    suspend fun navigateByWeatherLinkAndScore(
        link: WeatherLink?,
        score: Int?
    ) {
        // Order matters: WEATHER_ALARM wins over everything, then a score of exactly 7 opens the
        // sun screen whatever the link, and only then is the link mapped.
        val command =
            if (link == WeatherLink.WEATHER_ALARM) {
                destinationById(R.id.action_mainFragment_to_weatherAlarmFragment)
            } else if (score == 7) {
                destinationById(R.id.action_mainFragment_to_sunFragment)
            } else {
                val actionId = when (link) {
                    WeatherLink.NOW -> R.id.action_mainFragment_to_nextHourFragment
                    WeatherLink._48_H -> R.id.action_mainFragment_to_twoDaysFragment
                    WeatherLink._14_DAYS -> R.id.action_mainFragment_to_twoWeeksFragment
                    WeatherLink.RAIN_GRAPH -> R.id.action_mainFragment_to_rainGraphMainFragment
                    WeatherLink.RAIN_RADAR -> R.id.action_mainFragment_to_rainRadarFragment
                    WeatherLink.WEATHER_ALARM -> R.id.action_mainFragment_to_weatherAlarmFragment
                    else -> null
                }
                // A null link or one without a mapping gives a null command, which navigate
                // ignores.
                actionId?.let(::destinationById)
            }
        navigate(command)
    }

    suspend fun navigateBack() {
        navigate(NavigationCommand.Back)
    }

    suspend fun navigateToNewsDetail(slug: String) {
        val directions = MainFragmentDirections.actionMainFragmentToNewsDetailFragment(slug)

        navigate(directions.toCommand())
    }

    suspend fun navigateToUri(uri: String) {
        navigate(NavigationCommand.ToUri(uri))
    }

    suspend fun navigateToSearch() {
        navigate(MainFragmentDirections.actionMainFragmentToNavSearch().toCommand())
    }

    /**
     * Rain and sun graph cards need a tab argument and so use generated directions; all other
     * types are looked up in commandsByCardType and yield null when absent.
     */
    private fun commandForCard(cardType: CardType): NavigationCommand? =
        when (cardType) {
            CardType.RAIN_GRAPH ->
                MainFragmentDirections.actionMainFragmentToRainGraphMainFragment(
                    SHORT_TERM_GRAPH_TAB_TAG
                ).toCommand()

            CardType.SUN_GRAPH ->
                MainFragmentDirections.actionMainFragmentToSunFragment(
                    SUN_GRAPH_24H_TAB_TAG
                ).toCommand()

            else -> commandsByCardType[cardType]
        }

    private fun destinationById(
        @IdRes actionId: Int
    ): NavigationCommand.ToDestinationById =
        NavigationCommand.ToDestinationById(actionId)

    /**
     * Wraps generated directions, which carry arguments, whereas destinationById only holds an
     * action id.
     */
    private fun NavDirections.toCommand(): NavigationCommand =
        NavigationCommand.ToDestinationByDirection(this)

    private fun ctaCommandForCard(cardType: CardType): NavigationCommand? =
        when (cardType) {
            CardType.RAIN_GRAPH ->
                MainFragmentDirections.actionMainFragmentToRainGraphMainFragment(
                    RAIN_GRAPH_24H_TAB_TAG
                ).toCommand()

            CardType.SUN_GRAPH ->
                MainFragmentDirections.actionMainFragmentToSunFragment(
                    SUN_GRAPH_7D_TAB_TAG
                ).toCommand()

            else -> null
        }

    /**
     * Built once per instance during construction, only for cards whose destinations need no
     * arguments.
     */
    private val commandsByCardType: Map<CardType, NavigationCommand> =
        mapOf(
            CardType.ACTIVITIES to destinationById(R.id.action_mainFragment_to_activitiesFragment),
            CardType.NEXT_HOUR to destinationById(R.id.action_mainFragment_to_nextHourFragment),
            CardType._48_HOURS to destinationById(R.id.action_mainFragment_to_twoDaysFragment),
            CardType._14_DAYS to destinationById(R.id.action_mainFragment_to_twoWeeksFragment),
            CardType.RAIN_RADAR to destinationById(R.id.action_mainFragment_to_rainRadarFragment),
            CardType.WEATHER_TEXT to destinationById(R.id.action_mainFragment_to_weatherTextFragment),
            CardType.HEALTH to destinationById(R.id.action_mainFragment_to_healthFragment),
            CardType.WINTERSPORT to destinationById(R.id.action_mainFragment_to_wintersportFragment)
        )

    companion object {
        // Public, unlike the tab tags below, which are only passed as tab arguments to the rain
        // and sun graph screens.
        const val WINTERSPORT_NEWS_TAG_SLUG = "wintersport"
        private const val SHORT_TERM_GRAPH_TAB_TAG = "short_term_graph_fragment"
        private const val SUN_GRAPH_24H_TAB_TAG = "sun_graph_24h_fragment_tag"
        private const val SUN_GRAPH_7D_TAB_TAG = "sun_graph_7d_fragment_tag"
        private const val RAIN_GRAPH_24H_TAB_TAG = "24h_graph_fragment"
    }
}
