/*
 * Moves stored app state from old preference keys into the user and place repositories, as a
 * WolMigration built with two numeric bounds. migrate() first looks up each saved place again and
 * saves them in their stored order. It then reads the old onboarding, card, review and
 * recent-place values and writes them through UserRepository. Finally it deletes every preference
 * key not on the retain list, and each Rx call is blocked on, so the work finishes before
 * migrate() returns.
 */
package com.ixtafen.weeronline.screen.promo.migration

import android.annotation.SuppressLint
import android.content.SharedPreferences

import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository

import io.reactivex.Observable

import org.json.JSONArray

class WolMigration293To300(
    private val userRepository: UserRepository,
    private val placeRepository: PlaceRepository,
    private val sharedPreferences: SharedPreferences
) : WolMigration(2018110900, 2030000000) {

    override fun migrate() {
        // Refresh the saved places, keeping their original order
        var lookupFailed = false
        // flatMap may emit lookups out of order, so the comparator ranks each place by its city
        // id's position in the saved list; any error gives an empty list and sets lookupFailed.
        val places = placeRepository.savedPlaces
            .flatMapSingle { savedPlaces ->
                Observable.fromIterable(savedPlaces)
                    .flatMap { placeRepository.getLocation(it.cityId) }
                    .toSortedList { p1, p2 ->
                        val savedIds = savedPlaces.map { it.cityId }
                        savedIds.indexOf(p1.cityId).compareTo(savedIds.indexOf(p2.cityId))
                    }
            }
            .onErrorReturn {
                lookupFailed = true
                emptyList()
            }
            .blockingFirst()

        // A failed lookup skips the save, so the empty fallback list is never written.
        if (!lookupFailed) {
            placeRepository.savedSortedPlaces(places).blockingAwait()
        }

        // A missing key defaults to true, which marks onboarding as not completed.
        val firstStartup = sharedPreferences.getBoolean("first_startup", true)
        // Only ids 8, 10 and 9 map to a card; others and non-numbers are dropped, so "8,3,9" gives
        // WINTERSPORT and HAY_FEVER.
        val cardIds = sharedPreferences.getString("card_ids", null)
            ?.split(",")
            ?.mapNotNull { id ->
                when (id.toIntOrNull()) {
                    8 -> CardType.WINTERSPORT
                    10 -> CardType.ACTIVITIES
                    9 -> CardType.HAY_FEVER
                    else -> null
                }
            }
        val recentPlaces = sharedPreferences.getString("recent_places", null)
        val reviewShown = sharedPreferences.getBoolean("app_review_been_triggered", false)
        val reviewDone = sharedPreferences.getBoolean("app_review_did_interact", false)

        userRepository.setDidCompleteOnBoarding(firstStartup.not())

        if (cardIds != null) {
            userRepository.setVisibleOptionalCards(*cardIds.toTypedArray())
        }

        userRepository.setReviewWasShown(reviewShown)
        userRepository.setDidReview(reviewDone)

        if (recentPlaces != null) {
            migrateRecentPlaces(recentPlaces)
        }

        clearOldPreferences()
    }

    private fun migrateRecentPlaces(value: String) {
        val oldRecentPlacesArray = JSONArray(value)
        val cityIds = mutableListOf<Int>().apply {
            for (i in 0 until oldRecentPlacesArray.length()) {
                val jsonObject = oldRecentPlacesArray.getJSONObject(i)
                // The value under each object's first key is taken as the city id; optInt yields 0
                // when it is not a number.
                val cityId = jsonObject.optInt(jsonObject.keys().next())
                add(cityId)
            }
        }

        // Any lookup error gives an empty list, so no recent place is added.
        val recentPlaces = Observable.fromIterable(cityIds)
            .flatMap { placeRepository.getLocation(it) }
            .toSortedList { p1, p2 -> cityIds.indexOf(p1.cityId).compareTo(cityIds.indexOf(p2.cityId)) }
            .onErrorReturn { emptyList() }
            .blockingGet()

        // Added in reverse so the most recent place ends up being added last
        recentPlaces.reversed().forEach { userRepository.addRecentViewedPlace(it) }
    }

    @SuppressLint("ApplySharedPref")
    private fun clearOldPreferences() {
        sharedPreferences.all
            .filter { !toRetainPrefs.contains(it.key) }
            .let {
                val editor = sharedPreferences.edit()
                it.keys.forEach { key -> editor.remove(key) }
                // commit() writes synchronously, so the keys are gone before migrate() returns.
                editor.commit()
            }
    }

    /**
     * Any key not listed, such as first_startup or card_ids, is removed by clearOldPreferences.
     */
    private val toRetainPrefs by lazy {
        listOf(
            "version_code",
            "did_complete_on_boarding",
            "recent_places",
            "places_sort_id",
            "visible_cards",
            "a_b_test_variant",
            "was_review_shown",
            "did_review",
            "purchase_type"
        )
    }

    companion object
}
