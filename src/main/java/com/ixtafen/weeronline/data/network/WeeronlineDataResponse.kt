/*
 * Inner envelope: a lowercase data field holding a payload of any shape.
 */
package com.ixtafen.weeronline.data.network

@Suppress("PropertyName")
data class WeeronlineDataResponse(val `data`: Any)
