/*
 * Renders the activities card from the first day of the forecast state. Construction sets the
 * title, call-to-action and error texts, and bind inflates the card layout into the base
 * container. renderForecastState fills up to four activity slots and then attaches a click
 * listener. It returns false when no activity data or view items exist, and true once the slots
 * are filled.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.IdRes

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardActivitiesBinding
import com.ixtafen.weeronline.databinding.CardViewActivityBinding
import com.ixtafen.weeronline.screen.details.activities.mapToActivityViewItemList
import com.ixtafen.weeronline.screen.main.ForecastState

internal class ActivitiesCardView @JvmOverloads constructor(
    context: Context,
) : BaseCardView(context) {

    override val cardType: CardType
        get() = CardType.ACTIVITIES

    @get:IdRes
    override val cardViewId: Int
        get() = R.id.card_activities

    init {
        setTitle(R.string.tile_activities_title)
        setCta(R.string.tile_activities_cta)
        setErrorMessage(R.string.tile_activities_error)
    }

    override fun bind() {
        CardActivitiesBinding.inflate(LayoutInflater.from(context), container(), true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        // Safe calls make a null or empty 14-day list, or a first day without activities, end in
        // false.
        val activities = successState.forecast14Days?.firstOrNull()?.digits?.activities
        if (activities == null) {
            return false
        }

        // The list has a first element here, because the check above found one; a null mapping
        // result also ends in false.
        val activityViewItems = successState.forecast14Days.first()
            .mapToActivityViewItemList(context)
            ?: return false
        // Only four items are shown; with two items, this loop leaves the third and fourth slots
        // untouched.
        activityViewItems
            .take(4)
            .forEachIndexed { i, activityViewItem ->
                val name = activityViewItem.name
                val grade = activityViewItem.grade
                val icon = activityViewItem.icon
                // Slots are laid out with ids activity_0, activity_1, ...
                val slotId = context.resources.getIdentifier("activity_$i", "id", context.packageName)
                CardViewActivityBinding.bind(findViewById<ViewGroup>(slotId)!!)
                    .apply {
                        activityName.text = name
                        activityImage.setImageDrawable(icon)
                        activityGrade.setGrade(grade)
                    }
            }
        // Click handling is attached only after a successful render.
        setOnClickListener { openMenuItemFor(this) }
        return true
    }

    companion object
}
