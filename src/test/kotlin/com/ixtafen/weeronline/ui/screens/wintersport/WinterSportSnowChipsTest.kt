/*
 * Maps parsed WinterSportResortInfo JSON to the snow chips UI model, using strings built from the
 * app's Dutch resources. It checks one resort with complete data and one with missing or
 * unreadable fields. resort parses with fromJson and fails at once if parsing yields null.
 * Expected texts come from the same strings object, not from literals, so the assertions hold
 * whatever the translations say.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.wintersport.WinterSportResortInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "nl")
class WinterSportSnowChipsTest {

    /**
     * Built from the application under the nl qualifier, so every string the mapper uses is the
     * Dutch one.
     */
    private val strings = buildWinterSportStrings(RuntimeEnvironment.getApplication())

    private fun resort(json: String) = json.fromJson(WinterSportResortInfo::class)!!

    @Test
    fun openResortWithASeasonShowsTheSeasonBehindAClickableStatus() {
        // This call passes a time zone explicitly; the second test relies on the mapper's default.
        val chips = resort(
            """{"resortOpen":true,"operatingTimes":{"currentSeasonStart":"2024-12-01","currentSeasonEnd":"2025-04-20"},
               "snowReport":{"snowInfo":{"dateLastSnow":"2025-01-15","topLevel":120,"valleyLevel":30}}}""",
        ).mapToSnowChipsUiModel(strings, "Europe/Amsterdam")!!

        assertTrue(chips.resortStatus.isClickable)
        assertEquals(strings.resortStatus(true), chips.resortStatus.description.text)
        // An open resort with both season bounds shows its season info behind the status and a
        // non-empty season text.
        assertTrue(chips.resortStatus.isSeasonInfoVisible)
        assertTrue(chips.seasonText.isNotEmpty())
        // Only the year of the last snowfall is checked, so the day and month format can change
        // without breaking the test.
        assertTrue(chips.lastSnowFall.description.text.endsWith("2025"))
        assertEquals(strings.snowHeight(120), chips.topSnowHeight.description.text)
    }

    @Test
    fun aSeasonWithoutAnEndAndAnUnreadableSnowDateShowNothingMadeUp() {
        val chips = resort(
            """{"resortOpen":false,"operatingTimes":{"currentSeasonStart":"2024-12-01"},
               "snowReport":{"snowInfo":{"dateLastSnow":"gisteren"}}}""",
        ).mapToSnowChipsUiModel(strings)!!

        // A closed resort's status chip is not clickable.
        assertFalse(chips.resortStatus.isClickable)
        // A season without an end yields no season text at all.
        assertEquals("", chips.seasonText)
        // A snow date that cannot be parsed shows the unknown label instead of a date.
        assertEquals(strings.unknownLabel, chips.lastSnowFall.description.text)
        // No height counts as 0 cm.
        assertEquals(strings.snowHeight(0), chips.valleySnowHeight.description.text)
    }
}
