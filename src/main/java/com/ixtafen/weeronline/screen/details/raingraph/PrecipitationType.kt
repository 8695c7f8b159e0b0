/*
 * Rain or snow, as an enum of the rain graph package itself.
 */
package com.ixtafen.weeronline.screen.details.raingraph

enum class PrecipitationType {
    RAIN,
    SNOW,
}
