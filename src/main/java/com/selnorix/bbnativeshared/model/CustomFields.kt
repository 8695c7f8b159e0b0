/*
 * Serializable wrapper holding an optional list of CustomField entries under the mediaclip key.
 */
package com.selnorix.bbnativeshared.model

@kotlinx.serialization.Serializable
data class CustomFields (
        val mediaclip: List<CustomField>? = null
)
