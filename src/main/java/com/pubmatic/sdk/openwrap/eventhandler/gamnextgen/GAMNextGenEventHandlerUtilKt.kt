/*
 * Maps the Google SDK's load and full-screen error objects onto POBError codes, with a message
 * built from two values read from the source error.
 */
@file:JvmName("GAMNextGenEventHandlerUtilKt")

package com.pubmatic.sdk.openwrap.eventhandler.gamnextgen

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.pubmatic.sdk.common.POBError

/**
 * Converts [LoadAdError] to [POBError].
 */
fun LoadAdError.toPOBError(): POBError {
    val gamErrorCode = this.a()
    val message = "Ad Server Error(${gamErrorCode.a}) - ${this.b()}"
    // Mapping is by enum ordinal, so reordering the source enum changes results; for example,
    // ordinal 3 gives 1002, and ordinal 0 or any ordinal above 4 gives 1006.
    return when (gamErrorCode.ordinal) {
        1 -> POBError(1001, message)
        2 -> POBError(1003, message)
        3 -> POBError(1002, message)
        4 -> POBError(1005, message)
        else -> POBError(1006, message)
    }
}

/**
 * Converts [FullScreenContentError] to [POBError].
 */
fun FullScreenContentError.toPOBError(): POBError {
    val gamErrorCode = this.a
    val message = "Ad Server Error(${gamErrorCode.a}) - ${this.b_5}"
    // Only ordinals 1 and 4 get their own codes here; every other ordinal, including 0, becomes
    // 1006.
    val errorCode = when (gamErrorCode.ordinal) {
        1 -> 2001
        4 -> 2002
        else -> 1006
    }
    return POBError(errorCode, message)
}
