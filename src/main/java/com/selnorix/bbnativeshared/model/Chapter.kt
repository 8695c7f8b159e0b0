package com.selnorix.bbnativeshared.model

import kotlinx.serialization.Serializable

/**
 * A chapter of a video, optionally made up of steps.
 */
@Serializable
data class Chapter(
    val id: String? = null,
    val title: String? = null,
    val timeOffset: Float? = null,
    val steps: List<Step>? = null
)
