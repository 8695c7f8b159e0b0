/*
 * Winter sports outer envelope, which uses a capitalised Weeronline key instead.
 */
package com.ixtafen.weeronline.data.network

@Suppress("PropertyName")
data class WinterSportApiResponse(val Weeronline: WinterSportDataResponse)
