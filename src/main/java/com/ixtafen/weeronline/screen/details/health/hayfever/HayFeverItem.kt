package com.ixtafen.weeronline.screen.details.health.hayfever

/**
 * One hay fever row: a pollen type (or group) and its level on each day shown.
 */
open class HayFeverItem(
    val label: String,
    val values: Array<Int>,
)
