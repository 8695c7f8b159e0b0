package com.ixtafen.weeronline.data.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounds half up to [decimals] places, e.g. 52.09051 with 3 gives 52.091. */
fun Double.roundTo(decimals: Int): Double =
    BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()
