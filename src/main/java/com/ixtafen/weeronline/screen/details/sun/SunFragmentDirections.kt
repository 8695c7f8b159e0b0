/*
 * Builds the navigation action from the sun screen to the rain graph screen, carrying an
 * init_screen argument that defaults to short_term_graph_fragment.
 */
package com.ixtafen.weeronline.screen.details.sun

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class SunFragmentDirections private constructor() {

    data class ActionSunFragmentToRainGraphMainFragment(
        val initScreen: String = "short_term_graph_fragment"
    ) : NavDirections {

        /**
         * Builds a new Bundle on each read, with init_screen under the same key the sun arguments
         * use.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("init_screen", this.initScreen)
                return result
            }

        override val actionId: Int
            get() = R.id.action_sunFragment_to_rainGraphMainFragment

    }

    companion object {

        fun actionSunFragmentToRainGraphMainFragment(initScreen: String = "short_term_graph_fragment"): NavDirections =
            ActionSunFragmentToRainGraphMainFragment(initScreen)

    }
}
