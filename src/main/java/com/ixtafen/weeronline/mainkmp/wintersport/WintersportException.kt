/*
 * Failure of the wintersport call, carrying an optional status code and its cause.
 */
package com.ixtafen.weeronline.mainkmp.wintersport

class WintersportException(
    val status: Int? = null,
    message: String = "Something went wrong with the wintersport API call",
    cause: Throwable?,
) : Exception(message, cause)
