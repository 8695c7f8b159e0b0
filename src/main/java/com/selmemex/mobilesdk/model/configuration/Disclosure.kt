package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * How purposes are disclosed on the notice: hidden or not, which IAB stacks group them, their
 * order, and the publisher's own stacks.
 */
@Serializable
data class Disclosure(
    val hide: Boolean? = null,
    val hideCustomPurposes: Boolean? = null,
    val stacks: List<Int>? = null,
    val stacksAndPurposesOrder: List<String>? = null,
    val customStacks: JsonObject? = null
)
