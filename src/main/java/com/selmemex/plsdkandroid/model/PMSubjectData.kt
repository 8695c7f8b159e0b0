package com.selmemex.plsdkandroid.model

import json.JsonMapConverter
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * @brief Consent and identification data of a subject.
 * 
 * @param string IAB_TCString The IAB TCF consent string
 * @param string LR_TCString The TC consent string
 * @param string IABTCF_AddtlConsent The additional TCF consents
 * @param string LR_auditId The auditId to reference a collected consent form
 * @param int LR_TCF_configVersion The configuration version used in the CMP
 * @param long LR_lastShownTime The EPOCH timestamp of the consent prompt display time
 * @param any identifyingValue The identifier referenced in ‘identifyingField’ and defined by the client. This field must not be null.
 * @param string identifyingField The name of the field under which identifyingValue is sent
 */
 @Serializable
data class PMSubjectData(
    @SerialName("IABTCF_TCString")
    val IAB_TCString: String?,
    val LR_TCString: String?,
    val IABTCF_AddtlConsent: String?,
    val LR_auditId: String?,
    val LR_TCF_configVersion: Int?,
    val LR_lastShownTime: Long?,

    @Contextual
    val identifyingValue: Any,
    val identifyingField: String
) {
    /**
     * @brief Build the JSON body from the set fields, merged over additionalData
     * 
     * @param Map<String, Any>? additionalData
     * 
     * @return Map<String, JsonElement>
     */
    fun getRequestBody(additionalData: Map<String, Any>?): Map<String, JsonElement> {
        val requestBody = mutableMapOf<String, Any?>()

        IAB_TCString?.let {
            // Null and blank strings both leave the key out rather than sending an empty value.
            if (!it.isBlank()) {
                requestBody["consentString"] = IAB_TCString
            }
        }

        LR_TCString?.let {
            if (!it.isBlank()) {
                requestBody["customConsentString"] = LR_TCString
            }
        }

        IABTCF_AddtlConsent?.let {
            if (!it.isBlank()) {
                requestBody["acString"] = IABTCF_AddtlConsent
            }
        }

        LR_auditId?.let {
            if (!it.isBlank()) {
                requestBody["auditId"] = LR_auditId
            }
        }

        // -1 marks an unset value
        LR_TCF_configVersion?.let {
            if (it != -1) {
                requestBody["gdprMobileConfigVersion"] = LR_TCF_configVersion
            }
        }


        LR_lastShownTime?.let {
            // Only -1 counts as unset, so a time of 0 is still sent.
            if (it != -1L) {
                requestBody["lastInteraction"] = LR_lastShownTime
            }
        }

        // With a blank field name the identifier is omitted entirely, whatever its value.
        if (!identifyingField.isBlank()) {
            // A blank String identifier is left out, but any other type is always sent as is, so a
            // numeric 0 is included.
            when (identifyingValue) {
                is String -> {
                    if (!identifyingValue.isBlank()) {
                        requestBody[identifyingField] = identifyingValue
                    }
                }
                else -> {
                    requestBody[identifyingField] = identifyingValue
                }
            }
        }

        // A null additionalData yields only the fields set on this subject.
        val json = additionalData?.let { JsonMapConverter.toJsonElementMap(it) } ?: mutableMapOf<String, JsonElement>()
        // Set fields are written last, so they replace any additionalData entry with the same key.
        // For example, additionalData {"auditId": "x"} with LR_auditId "y" yields "y".
        json.putAll(JsonMapConverter.toJsonElementMap(requestBody))

        return json
    }
}
