/*
 * Handles clicks for cinema views and one Didomi SDK view by casting three untyped constructor
 * arguments according to clickType. For a movie, it builds a campaign-tagged URL, reports it to
 * the list item, then opens it using the third argument's context.
 */
package com.ixtafen.weeronline.branded.cinema

import android.view.View

import com.ixtafen.weeronline.util.openInCustomTab

import io.didomi.sdk.fj_2
import io.didomi.sdk.kj_2
import io.didomi.sdk.qj_2

/**
 * The arguments are cast only in onClick, so a wrong argument type fails with a ClassCastException
 * when the view is clicked, not when the listener is built.
 */
internal class CinemaClickListener(private val firstArg: Any, private val secondArg: Any, private val thirdArg: Any, private val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Type 0 opens a movie page; any other type hands the click to the Didomi SDK
        when (clickType) {
            0 -> {
                val campaignUrl = (firstArg as CinemaMovie).url + "?utm_source=WeatherApp&utm_medium=app&utm_campaign=WeatherApp"
                (secondArg as CinemaListItem).onVueCinemaLinkClicked(campaignUrl)
                openInCustomTab((thirdArg as View).context, campaignUrl)
            }
            else -> {
                qj_2.f(firstArg as qj_2, secondArg as kj_2.a_2, thirdArg as fj_2.e_2, view)
            }
        }
    }
}
