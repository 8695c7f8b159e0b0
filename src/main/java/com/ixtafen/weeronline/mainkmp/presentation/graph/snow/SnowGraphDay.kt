/*
 * Holds one day's snow depths in centimetres at three levels, with null for a missing value, and
 * returns the depth for a given level.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

data class SnowGraphDay(
    val timestampMillis: Long,
    val top: Double?,
    val village: Double?,
    val valley: Double?,
) {
    fun amountCm(level: SnowLevel): Double? = when (level) {
        SnowLevel.TOP -> top
        SnowLevel.VILLAGE -> village
        SnowLevel.VALLEY -> valley
    }
}
