/*
 * Holds an optional expression string with optional JSON-object variables, both defaulting to
 * null.
 */
package com.selnorix.bbnativeshared.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Condition (
    val variables: JsonObject? = null,
    val expression: String? = null
)
