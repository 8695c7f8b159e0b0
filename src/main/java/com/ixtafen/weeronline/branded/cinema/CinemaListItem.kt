/*
 * Binds one CinemaMovie into its list row layout: the title, the clipped poster loaded from the
 * movie's image URL, and a tap on the whole row that passes the movie's url to the owner's
 * callback.
 */
package com.ixtafen.weeronline.branded.cinema

import android.view.View
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.LiActivitiesBrandedCinemaMovieBinding
import com.ixtafen.weeronline.support.adapter.WolListItem
import com.ixtafen.weeronline.util.loadImage
import com.ixtafen.weeronline.util.setSupportClipToOutline

class CinemaListItem(
    internal val onVueCinemaLinkClicked: (String) -> (Unit)
) : WolListItem<CinemaMovie> {

    override fun bind(view: View, item: CinemaMovie, position: Int) {
        LiActivitiesBrandedCinemaMovieBinding
            .bind(view)
            .apply {
                // The listener is replaced on every bind, so a recycled row always opens the movie
                // it currently shows.
                view.setOnClickListener { onVueCinemaLinkClicked(item.url) }

                brandedCinemaMovieTitle.text = item.title

                brandedCinemaMovieImage.apply {
                    setSupportClipToOutline(clipToOutline = true)
                    loadImage(item.image)
                }
            }
    }

    override fun getViewItemLayout(viewType: Int): Int {
        return R.layout.li_activities_branded_cinema_movie
    }
}
