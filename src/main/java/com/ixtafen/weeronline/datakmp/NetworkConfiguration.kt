/*
 * Holds the client's user agent, plus switches for logging and for using the dev API.
 */
package com.ixtafen.weeronline.datakmp

data class NetworkConfiguration(
    val userAgent: String,
    val logging: Boolean = false,
    val useDevApi: Boolean = false,
)
