/*
 * Holds a nullable name, description and list of illustrations, serializable by kotlinx and Java,
 * with equality, hashing and text built from all three fields via Commons Lang builders.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class Translation(
    val name: String?,
    val description: String?,
    val illustrations: List<String>?
) : java.io.Serializable {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Translation) return false
        // Destructuring uses the data class component functions, so the names here follow
        // constructor order, and reordering the properties would compare mismatched fields.
        val (otherName, otherDescription, otherIllustrations) = other
        return EqualsBuilder()
            .append(name, otherName)
            .append(description, otherDescription)
            .append(illustrations, otherIllustrations)
            .isEquals
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances always give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(name)
            .append(description)
            .append(illustrations)
            .toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder(this)
            .append("name", name)
            .append("description", description)
            .append("illustrations", illustrations)
            .toString()
    }
}
