package com.ixtafen.weeronline.util

import java.util.Locale

/**
 * Formats a [Double] number to a string with a specified number of [decimalPlaces] in the locale's default format.
 */
fun Double.formatWithLocale(decimalPlaces: Int = 2): String =
    String.format(Locale.getDefault(), "%.${decimalPlaces}f", this)
