package com.ixtafen.weeronline.screen.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.details.news.NewsDetailOpenedFrom
import java.io.Serializable

/**
 * The private constructor means no instance is ever made. Callers use the companion factories,
 * which return the plain NavDirections type.
 */
class MainFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions with the same slug and origin compare equal.
     */
    data class ActionMainFragmentToNewsDetailFragment(
        val newsSlug: String = "",
        val openedFrom: NewsDetailOpenedFrom = NewsDetailOpenedFrom.NewsOverview,
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_newsDetailFragment

        /**
         * A new Bundle is built on every read, so changes to a returned Bundle never reach this
         * object.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // These keys must match the argument names the destination reads. An empty slug is
            // passed through as it is.
            result.putString("news_slug", this.newsSlug)
            // The type check runs on every read. Parcelable is tried first, so a type that
            // implements both is stored as Parcelable. If it implements neither, "opened_from" is
            // left out of the Bundle entirely.
            if (Parcelable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
                result.putParcelable("opened_from", this.openedFrom as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
                result.putSerializable("opened_from", this.openedFrom as Serializable)
            }
            return result
        }
    }

    data class ActionMainFragmentToRainGraphMainFragment(
        val initScreen: String = "short_term_graph_fragment",
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_rainGraphMainFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The rain graph and sun screens read the same "init_screen" key; only the default
                // value differs.
                result.putString("init_screen", this.initScreen)
                return result
            }
    }

    data class ActionMainFragmentToSunFragment(
        val initScreen: String = "sun_graph_24h_fragment_tag",
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_sunFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("init_screen", this.initScreen)
                return result
            }
    }

    data class ActionMainFragmentToWeatherTextFragment(
        val fromCityScreen: Boolean = true,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_mainFragment_to_weatherTextFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This defaults to true, so a caller that omits the flag reports arriving from the
                // city screen.
                result.putBoolean("from_city_screen", this.fromCityScreen)
                return result
            }
    }

    companion object {
        /**
         * These defaults repeat the data class constructor defaults. Changing one without the
         * other makes the factory and direct construction disagree.
         */
        public fun actionMainFragmentToNewsDetailFragment(newsSlug: String = "",
            openedFrom: NewsDetailOpenedFrom = NewsDetailOpenedFrom.NewsOverview): NavDirections =
                ActionMainFragmentToNewsDetailFragment(newsSlug, openedFrom)

        public fun actionMainFragmentToRainGraphMainFragment(initScreen: String =
            "short_term_graph_fragment"): NavDirections =
                ActionMainFragmentToRainGraphMainFragment(initScreen)

        public fun actionMainFragmentToSunFragment(initScreen: String = "sun_graph_24h_fragment_tag"):
                NavDirections = ActionMainFragmentToSunFragment(initScreen)

        public fun actionMainFragmentToWeatherTextFragment(fromCityScreen: Boolean = true):
                NavDirections = ActionMainFragmentToWeatherTextFragment(fromCityScreen)

        /**
         * Actions that take no arguments use ActionOnlyNavDirections, whose arguments Bundle is
         * empty.
         */
        public fun actionMainFragmentToAboutFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutFragment)

        public fun actionMainFragmentToActivitiesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_activitiesFragment)

        public fun actionMainFragmentToDarkModeSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_darkModeSettingsFragment)

        public fun actionMainFragmentToFaqFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_faqFragment)

        public fun actionMainFragmentToHayFeverFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_hayFeverFragment)

        public fun actionMainFragmentToHealthFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_healthFragment)

        public fun actionMainFragmentToMigraineFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_migraineFragment)

        public fun actionMainFragmentToNavSearch(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_nav_search)

        public fun actionMainFragmentToNextHourFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_nextHourFragment)

        public fun actionMainFragmentToNotificationSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_notificationSettingsFragment)

        public fun actionMainFragmentToRainRadarFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_rainRadarFragment)

        public fun actionMainFragmentToRheumaFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_rheumaFragment)

        public fun actionMainFragmentToSubscriptionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_subscriptionFragment)

        public fun actionMainFragmentToTileSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_tileSettingsFragment)

        public fun actionMainFragmentToTwoDaysFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_twoDaysFragment)

        public fun actionMainFragmentToTwoWeeksFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_twoWeeksFragment)

        public fun actionMainFragmentToWeatherAlarmFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_weatherAlarmFragment)

        public fun actionMainFragmentToWintersportFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_wintersportFragment)
    }
}
