package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

/**
 * Hay fever
 *
 * @property trees tree severity by name
 * @property grasses grass severity by name
 * @property maxTotal maximum severity
 * @property maxTrees maximum tree severity
 * @property maxGrasses maximum grass severity
 * @property internalMessage message
 */
@Suppress("PropertyName", "CanBeParameter")
data class HayFever(
    @Json(name = "trees") val trees: Map<String, Int> = HashMap(),
    @Json(name = "grasses") val grasses: Map<String, Int> = HashMap(),
    @Json(name = "maxTotal") val maxTotal: Int = 0,
    @Json(name = "maxTrees") val maxTrees: Int = 0,
    @Json(name = "maxGrasses") val maxGrasses: Int = 0,
    @Json(name = "message") internal val internalMessage: String?,
) {
    /**
     * Converts the bracket bold tags to HTML, e.g. "[b]Birch[/b] high" becomes "<b>Birch</b>
     * high". A null message stays null, and each tag is replaced on its own, so unpaired tags stay
     * unpaired.
     */
    val message: String?
        get() = internalMessage?.replace("[b]", "<b>")?.replace("[/b]", "</b>")
}
