package com.ixtafen.weeronline.screen.details.activities

import android.graphics.drawable.Drawable
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.branded.cinema.CinemaState

/**
 * A row of the activities list: an activity with its grade for each day shown. The branded,
 * cinema and photography rows add their block under the grades.
 */
sealed class ActivityItem {

    open class DetailActivityItem(
        val label: String,
        val icon: Drawable?,
        val grades: List<Int>,
    ) : ActivityItem()

    /** The branded cinema: its films today at the nearest cinema ([cinemaState]) and a link to all films. */
    class BrandedCinemaActivityItem internal constructor(
        label: String,
        icon: Drawable?,
        grades: List<Int>,
        internal val cinemaState: CinemaState,
        val viewAllCinemaUrl: String,
    ) : DetailActivityItem(label, icon, grades)

    /** A sponsored activity, with its ad under the grades. */
    class BrandedActivityItem(
        label: String,
        icon: Drawable?,
        grades: List<Int>,
        val adViewContainer: AdViewContainer,
    ) : DetailActivityItem(label, icon, grades)

    /** Photography, with the first day's reductions (what lowers its grade). */
    class PhotographyActivityItem(
        label: String,
        icon: Drawable?,
        grades: List<Int>,
        val reductions: List<String>,
    ) : DetailActivityItem(label, icon, grades)
}

/** One activity of one day, as the forecast gives it: its key, name, icon and grade. */
class ActivityViewItem(
    val key: String,
    val name: String,
    val icon: Drawable?,
    val grade: Int,
)
