/*
 * Winter sports inner envelope whose capitalised Data holds any payload.
 */
package com.ixtafen.weeronline.data.network

@Suppress("PropertyName")
data class WinterSportDataResponse(val Data: Any)
