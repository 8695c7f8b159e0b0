/*
 * Provides SharedPreferences through a no-argument function. When invoked, it opens the private
 * file place_preferences and returns the result of moveEntriesFrom, given the target preferences
 * and PlacePreferenceImpl::ownsKey as key filter.
 */
package com.ixtafen.weeronline.data.persistence

import android.content.Context
import android.content.SharedPreferences

class PlacePreferencesMigration(
    private val context: Context,
    private val targetPreferences: SharedPreferences
): () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        val sourcePreferences = context.getSharedPreferences("place_preferences", Context.MODE_PRIVATE)
        return sourcePreferences.moveEntriesFrom(targetPreferences, PlacePreferenceImpl::ownsKey)
    }

}
