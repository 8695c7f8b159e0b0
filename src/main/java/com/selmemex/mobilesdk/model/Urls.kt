/*
 * Carries nullable langId, privacy and legIntClaim strings, each defaulting to null, serializable
 * by kotlinx and Java.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class Urls(
    val langId: String? = null,
    val privacy: String? = null,
    val legIntClaim: String? = null
): java.io.Serializable {

    /**
     * Only toString is overridden, so equality and hashing stay the generated data class versions.
     */
    override fun toString(): String {
        return ToStringBuilder(this)
            .append("langId", langId)
            .append("privacy", privacy)
            .append("legIntClaim", legIntClaim)
            .toString()
    }
}
