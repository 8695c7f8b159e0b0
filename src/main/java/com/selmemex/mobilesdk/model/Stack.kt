/*
 * Models a serializable stack that groups purpose and special-feature ids with a name, description
 * and per-language translations. getTranslated builds a localized copy from languageMap. equals,
 * hashCode and toString are written out with commons-lang builders over the same six fields, so
 * two stacks match only when every field, including the map, matches.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class Stack(
        val id: Int,
        var purposes: List<Int>? = null,
        var specialFeatures: List<Int>? = null,
        var name: String? = null,
        var description: String? = null,
        var languageMap: Map<String, Translation>? = null // language: name/desc
) {
    /**
     * The no-arg form gives id 0, empty lists, an empty name and description, and a null
     * languageMap.
     */
    constructor() : this(0, emptyList(), emptyList(), "", "")

    /**
     * For "en" this returns the same instance. For any other code it returns a new Stack whose
     * name and description come from that language's Translation, falling back to "" when the map,
     * entry or value is missing; for example, "de" with no "de" key gives empty text.
     */
    fun getTranslated(language: String): Stack {
        return if (language == "en")
            this
        else {
            with(this) {
                Stack(
                        id,
                        purposes,
                        specialFeatures,
                        languageMap?.get(language)?.name ?: "",
                        languageMap?.get(language)?.description ?: "",
                        languageMap
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Stack) return false
        val equalsBuilder = EqualsBuilder()
        equalsBuilder.append(id, other.id)
        equalsBuilder.append(purposes, other.purposes)
        equalsBuilder.append(specialFeatures, other.specialFeatures)
        equalsBuilder.append(name, other.name)
        equalsBuilder.append(description, other.description)
        equalsBuilder.append(languageMap, other.languageMap)
        return equalsBuilder.isEquals
    }

    override fun hashCode(): Int {
        val hashBuilder = HashCodeBuilder()
        hashBuilder.append(id)
        hashBuilder.append(purposes)
        hashBuilder.append(specialFeatures)
        hashBuilder.append(name)
        hashBuilder.append(description)
        hashBuilder.append(languageMap)
        return hashBuilder.toHashCode()
    }

    override fun toString(): String {
        val toStringBuilder = ToStringBuilder(this)
        // id is appended without a field label, so it shows as a bare value.
        toStringBuilder.append(id)
        toStringBuilder.append("purposes", purposes)
        toStringBuilder.append("specialFeatures", specialFeatures)
        toStringBuilder.append("name", name)
        toStringBuilder.append("description", description)
        toStringBuilder.append("languageMap", languageMap)
        return toStringBuilder.toString()
    }
}
