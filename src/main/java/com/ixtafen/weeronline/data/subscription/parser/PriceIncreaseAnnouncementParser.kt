/*
 * Parses the remote price increase JSON, which may hold either one announcement object or an array
 * of them, into DTOs. Blank input, malformed JSON and structure mismatches are logged and return
 * an empty list. Only IOException and JsonDataException are turned into that empty result.
 */
package com.ixtafen.weeronline.data.subscription.parser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.ixtafen.weeronline.data.subscription.dto.PriceIncreaseAnnouncementDto
import com.ixtafen.weeronline.data.util.defaultJsonConverter
import timber.log.Timber
import java.io.IOException

internal class PriceIncreaseAnnouncementParser(
    private val objectAdapter: JsonAdapter<PriceIncreaseAnnouncementDto> = defaultJsonConverter
        .adapter(PriceIncreaseAnnouncementDto::class.java, emptySet()),
    private val arrayAdapter: JsonAdapter<List<PriceIncreaseAnnouncementDto>> = defaultJsonConverter
        .adapter(
            Types.newParameterizedType(List::class.java, PriceIncreaseAnnouncementDto::class.java),
            emptySet()
        )
) {

    fun parse(json: String): List<PriceIncreaseAnnouncementDto> {
        // Trimming first means whitespace-only input counts as empty and returns no announcements.
        val trimmedJson = json.trim().toString()
        if (trimmedJson.isEmpty()) return emptyList()

        return try {
            // The adapter is chosen by the first character: "[{...},{...}]" goes through the array
            // adapter, anything else through the object adapter.
            val announcements = if (trimmedJson.startsWith(JSON_ARRAY_START)) {
                arrayAdapter.fromJson(trimmedJson).orEmpty().filterNotNull()
            } else {
                listOfNotNull(objectAdapter.fromJson(trimmedJson))
            }
            // Entries equal to EMPTY_ANNOUNCEMENT, with all five fields null, are removed.
            announcements.filter { announcement -> announcement != EMPTY_ANNOUNCEMENT }
        } catch (e: IOException) {
            Timber.e(e, "Malformed price increase announcement JSON")
            emptyList()
        } catch (e: JsonDataException) {
            Timber.e(e, "Unexpected price increase announcement JSON structure")
            emptyList()
        }
    }

    private companion object {
        const val JSON_ARRAY_START = '['
        /** Announcement without any values; such entries are skipped */
        val EMPTY_ANNOUNCEMENT = PriceIncreaseAnnouncementDto(null, null, null, null, null)
    }
}
