/*
 * Kinds of precipitation in the domain layer: rain or snow.
 */
package com.ixtafen.weeronline.domain.precipitation

enum class PrecipitationType {
    RAIN,
    SNOW,
}
