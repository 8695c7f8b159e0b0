package com.selmemex.plsdkandroid.model

/**
 * @param string apiKey The API key
 * @param string identifyingField The name of the field under which identifyingValue is sent
 * @param any identifyingValue The identifier referenced in ‘identifyingField’ and defined by the client. This field must not be null.
 * @param Map<String,any> additionalData Additional fields, may be null
 * @param long timestamp the timestamp of the interaction, null by default
 */
data class PMSyncDataRequest(
    val apiKey: String,
    val identifyingField: String,
    val identifyingValue: Any,
    val additionalData: Map<String, Any>?,
    val timestamp: Long? = null
)
