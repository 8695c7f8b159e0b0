/*
 * Builds the navigation action from the wintersport screen to a news detail, packing the news slug
 * and the opening source into the argument Bundle that the destination reads back.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.details.news.NewsDetailOpenedFrom
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get the action.
 */
class WinterSportFragmentDirections private constructor() {
    public companion object {
        public fun actionWinterSportFragmentToNewsDetailFragment(
            newsSlug: String = "",
            openedFrom: NewsDetailOpenedFrom = NewsDetailOpenedFrom.NewsOverview,
        ): NavDirections = ActionWinterSportFragmentToNewsDetailFragment(newsSlug, openedFrom)
    }

    /**
     * Both arguments have defaults, so an action made with no arguments carries an empty slug and
     * NewsOverview.
     */
    public data class ActionWinterSportFragmentToNewsDetailFragment(
        public val newsSlug: String = "",
        public val openedFrom: NewsDetailOpenedFrom = NewsDetailOpenedFrom.NewsOverview,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_winterSportFragment_to_newsDetailFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys must match the argument names the destination reads back.
                result.putString("news_slug", this.newsSlug)
                // Checks at runtime which interface NewsDetailOpenedFrom implements and stores it
                // with the matching Bundle method; if it implements neither, opened_from is left
                // out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
                    result.putParcelable("opened_from", this.openedFrom as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NewsDetailOpenedFrom::class.java)) {
                    result.putSerializable("opened_from", this.openedFrom as Serializable)
                }

                return result
            }
    }
}
