/*
 * Serializable request whose Any-typed identifyingValue gets its serializer from the format's
 * contextual module at runtime.
 */
package com.selmemex.plsdkandroid.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PLGetSubjectDataRequest(
    val apiKey: String,
    val identifyingField: String,
    @Contextual
    val identifyingValue: Any,
    val timestamp: Long? = null,
)
