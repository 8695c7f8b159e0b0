/*
 * Computes activity grades and orders the activity entries of forecasts. computeCinemaGrade turns
 * weather inputs into a cinema score. mapToActivityViewItemList turns one forecast's activity map
 * into view items. updateActivities rebuilds every forecast's map: regular activities come first,
 * then branded grades, then photography. It then gives all forecasts one shared key order taken
 * from their grades across the whole list.
 */
@file:JvmName("ActivitiesMapperKt")

package com.ixtafen.weeronline.screen.details.activities

import android.content.Context
import android.content.res.Resources
import com.ixtafen.weeronline.branded.BrandedActivity
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.WeatherSymbol
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.util.getActivityDrawable
import com.ixtafen.weeronline.util.getActivityLabel
import java.util.Locale
import java.util.TreeMap
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Starts at 10 and subtracts weather penalties, with a floor of 6; null inputs add no penalty.
 * Example: Beaufort 1 (−1), feels-like 20.4 rounds to 20 (−2), symbol so (−3) gives 4, which the
 * floor raises to 6. With Beaufort 3, feels-like 12 and no symbol the grade stays 10.
 */
fun computeCinemaGrade(
    bftSpeed: Int?,
    feelsLikeMaxTemperature: Double?,
    weatherSymbolLegacy: WeatherSymbol.Legacy?
): Int {
    // Little wind and pleasant temperatures make the cinema less attractive
    var grade = ActivitiesMapper.ACTIVITIES_MAX_GRADE - if (bftSpeed != null && bftSpeed in 0..1) 1 else 0
    if (feelsLikeMaxTemperature != null) {
        // roundToInt rounds halves upward, so feels-like values from 16.5 up to just below 24.5
        // cost 2 points.
        grade -= if (feelsLikeMaxTemperature.roundToInt() in 17 until 25) 2 else 0
    }
    // The listed symbols cost 1, 2 or 3 points; any other symbol, and null, cost 0.
    val weatherPenalty = when (weatherSymbolLegacy) {
        WeatherSymbol.Legacy.wb,
        WeatherSymbol.Legacy.bw,
        WeatherSymbol.Legacy.bd,
        WeatherSymbol.Legacy.nb,
        WeatherSymbol.Legacy.bdr1,
        WeatherSymbol.Legacy.bdsn1,
        WeatherSymbol.Legacy.bwr1,
        WeatherSymbol.Legacy.bwsn1,
        WeatherSymbol.Legacy.bwsr1 -> 1
        WeatherSymbol.Legacy.ms,
        WeatherSymbol.Legacy.ns -> 2
        WeatherSymbol.Legacy.so -> 3
        else -> 0
    }
    return maxOf(grade - weatherPenalty, 6)
}

/**
 * Returns null when digits or activities are missing. An entry whose label or drawable lookup
 * throws Resources.NotFoundException is logged and left out, and the rest keep the map's order.
 */
fun Forecast.mapToActivityViewItemList(context: Context): List<ActivityViewItem>? =
    digits?.activities?.mapNotNull { entry ->
        try {
            ActivityViewItem(
                entry.key,
                context.getActivityLabel(entry.key),
                context.getActivityDrawable(entry.key),
                entry.value
            )
        } catch (e: Resources.NotFoundException) {
            Timber.d(e, "Activities resource not found: ${entry.key}")
            null
        }
    }

fun List<Forecast>.updateActivities(
        place: PlaceUiModel?,
        withoutBrandedActivities: Boolean
    ): List<Forecast> {

        // Per forecast: regular activities, then the branded ones, then photography
        val updateActivityMaps = mapNotNull { forecast ->
            val digits = forecast.digits
            // A list of pairs keeps the order under control until toMap. toMap keeps the first
            // position of a duplicated key but stores its last value, so a branded grade replaces
            // a regular activity with the same key.
            val orderedActivities = mutableListOf<Pair<String, Int>>()
            digits?.activities?.let { activities ->
                orderedActivities.addAll(
                    activities.mapKeys { activity -> activity.key.lowercase(Locale.getDefault()) }
                        .toList()
                )
                // Places marked as winter sport keep their incoming order; elsewhere the stable
                // sort puts the highest grade first and keeps tied entries in their original
                // order.
                if (place == null || !place.isWinterSport) {
                    orderedActivities.sortWith(compareByDescending { entry -> entry.second })
                }

                val brandedGrades = mutableListOf<Pair<String, Int>>()
                val brandedActivities = BrandedActivity.valuesActive(place)

                // With withoutBrandedActivities no branded grades are added, but the active list
                // is still used for the cinema check below.
                if (!withoutBrandedActivities) {
                    brandedActivities.forEach {
                        brandedGrades.add(it.key to it.computeGrade(forecast))
                    }
                }

                if (brandedActivities.contains(BrandedActivity.BRANDED_CINEMA)) {
                    brandedGrades.sortWith(compareByDescending { entry -> entry.second })
                }
                orderedActivities.addAll(brandedGrades)
            }

            // This sits outside the activities block, so photography is still added when
            // activities is null; if digits is null the map stays empty. The lambda never returns
            // null, so updateActivityMaps lines up index for index with the forecasts.
            digits?.photographyActivity?.let { photographyActivity ->
                orderedActivities.add(ActivitiesMapper.PHOTOGRAPHY_MAP_NAME to photographyActivity.digit)
            }
            orderedActivities.toMap()
        }

        // Common order of activity keys, based on their grades over all forecasts
        val comparisonList = updateActivityMaps
            .flatMap { it.map { entry -> entry } }
            .asSequence()
            .groupBy { it.key }
            .mapValues { it.value.map { entry -> entry.value } }
            .toList()
            .asSequence()
            .sortedWith(
                compareBy<Pair<String, List<Int>>>(
                    { it.second.size },
                    { it.second.average() },
                    { it.first }
                )
            )
            .map { it.first }
            .toList()

        // Each map becomes a TreeMap ordered by descending position in comparisonList. That list
        // is sorted ascending by number of forecasts containing the key, then average grade, then
        // name. So keys found in more forecasts come first, then higher averages. Example: A in 3
        // forecasts with average 5, B in 3 with average 7, C in 2 with average 9 gives [C, A, B],
        // which yields the order B, A, C. Every key appears in comparisonList exactly once, so no
        // two keys compare equal and none are lost.
        return mapIndexedNotNull { index, forecast ->
            forecast.copy(
                digits = forecast.digits?.copy(
                    activities = updateActivityMaps.getOrNull(index)?.let { map ->
                        TreeMap<String, Int>(Comparator { s1, s2 ->
                            comparisonList.indexOf(s2).compareTo(comparisonList.indexOf(s1))
                        }).apply {
                            putAll(map)
                        }
                    }
                )
            )
        }
    }
