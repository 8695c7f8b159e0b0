/*
 * Serializable request body that sends subject data as JSON elements with an API key, the
 * identifying field and an optional timestamp.
 */
package com.selmemex.plsdkandroid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PLSaveSubjectDataRequest(
    val data: Map<String, JsonElement>,
    val apiKey: String,
    val identifyingField: String,
    @SerialName("timestamp")
    val timeStamp: Long?
)
