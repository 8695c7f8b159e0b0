/*
 * Minute counts of 30, 45 and 60, as Long, for the rain graph package.
 */
package com.ixtafen.weeronline.screen.details.raingraph

object PrecipitationDetailsConst {
    internal const val MINUTES_30 = 30L
    internal const val MINUTES_45 = 45L
    internal const val MINUTES_60 = 60L
}
