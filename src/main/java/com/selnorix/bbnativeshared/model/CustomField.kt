/*
 * Serializable record of one custom field, where every property defaults to null when absent.
 */
package com.selnorix.bbnativeshared.model

@kotlinx.serialization.Serializable
data class CustomField (
        val name: String? = null,
        val type: String? = null,
        val includeInStats: Boolean? = null
)
