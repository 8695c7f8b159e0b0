/*
 * Outer envelope: a lowercase weeronline object holding the real payload.
 */
package com.ixtafen.weeronline.data.network

@Suppress("PropertyName")
data class WeeronlineApiResponse(val weeronline: WeeronlineDataResponse)
