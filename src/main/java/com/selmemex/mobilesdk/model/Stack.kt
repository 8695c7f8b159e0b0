package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import vq.a_2
import vq.b_2
import vq.c_2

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
     * No-argument form: id 0, empty lists and strings, and a null languageMap.
     */
    constructor() : this(0, emptyList(), emptyList(), "", "")

    fun getTranslated(language: String): Stack {
        // English is served from the base fields, so the same instance comes back rather than a
        // copy.
        return if (language == "en")
            this
        else {
            with(this) {
                // A language absent from languageMap yields an empty name and description, not the
                // English text; languageMap is carried over so the copy can be translated again.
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
        val equalsBuilder = a_2()
        equalsBuilder.a(id, other.id)
        equalsBuilder.b(purposes, other.purposes)
        equalsBuilder.b(specialFeatures, other.specialFeatures)
        equalsBuilder.b(name, other.name)
        equalsBuilder.b(description, other.description)
        equalsBuilder.b(languageMap, other.languageMap)
        return equalsBuilder.a
    }

    /**
     * Fed the same fields as equals; keep the two lists in step.
     */
    override fun hashCode(): Int {
        val hashBuilder = b_2()
        hashBuilder.a(id)
        hashBuilder.b(purposes)
        hashBuilder.b(specialFeatures)
        hashBuilder.b(name)
        hashBuilder.b(description)
        hashBuilder.b(languageMap)
        return hashBuilder.a
    }

    override fun toString(): String {
        val toStringBuilder = c_2(this)
        toStringBuilder.a(id)
        toStringBuilder.b(purposes, "purposes")
        toStringBuilder.b(specialFeatures, "specialFeatures")
        toStringBuilder.b(name, "name")
        toStringBuilder.b(description, "description")
        toStringBuilder.b(languageMap, "languageMap")
        return toStringBuilder.toString()
    }
}
