/*
 * Serializable highlight record whose id, title and timeOffset all default to null, so partial
 * input still decodes.
 */
package com.selnorix.bbnativeshared.model

import kotlinx.serialization.Serializable

@Serializable
data class Highlight(
    val id: String? = null,
    val title: String? = null,
    val timeOffset: Float? = null
)
