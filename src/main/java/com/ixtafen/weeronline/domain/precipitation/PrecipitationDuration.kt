/*
 * Two lengths for a precipitation period: two or three hours.
 */
package com.ixtafen.weeronline.domain.precipitation

enum class PrecipitationDuration {
    TWO_HOURS,
    THREE_HOURS,
}
