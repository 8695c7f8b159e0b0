package com.ixtafen.weeronline.screen.details.news

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragmentDirections

/** The news detail destination's actions (nav_main.xml): another article, or back to the main screen. */
class NewsDetailFragmentDirections private constructor() {
    companion object {
        /** Opens another article over this one; the arguments are those of every action to the news detail. */
        fun actionNewsDetailFragmentSelf(newsSlug: String = ""): NavDirections =
            object : NavDirections by WinterSportFragmentDirections.actionWinterSportFragmentToNewsDetailFragment(newsSlug) {
                override val actionId: Int = R.id.action_newsDetailFragment_self
            }

        fun actionNewsDetailFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newsDetailFragment_to_mainFragment)
    }
}
