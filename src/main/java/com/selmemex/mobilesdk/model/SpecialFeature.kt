/*
 * Holds a special feature's id, text, illustrations and per-language translations, and can be
 * serialized with kotlinx.serialization. getTranslated builds a new instance from the languageMap
 * entry for a language and passes the same map on, so the result can be translated again. equals,
 * hashCode and toString all cover the same five fields, and the companion maps a few ids to
 * drawable resources.
 */
package com.selmemex.mobilesdk.model

import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.EqualsBuilder
import com.selmemex.mobilesdk.R
import kotlinx.serialization.Serializable

@Serializable
data class SpecialFeature(
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val illustrations: List<String>? = null,
    var languageMap: Map<String?, Translation?>? = null
) {

    /**
     * Ids above 12 count as custom: id 12 is not custom, id 13 is.
     */
    val isCustom: Boolean
        get() = id > 12

    /**
     * Non-custom entries get a trailing marker, so id 3 named "A" gives "A *" while id 13 named
     * "A" gives "A".
     */
    fun getFormattedName(): String = name + (if (!isCustom) " *" else "")

    /**
     * For "en" the same instance comes back; otherwise fields missing from the entry become empty,
     * and a null map or missing language gives empty name, description and list.
     */
    fun getTranslated(language: String): SpecialFeature {
        return if (language != "en") languageMap?.get(language)?.let {
            SpecialFeature(id, it.name ?: "", it.description ?: "", it.illustrations ?: ArrayList(), languageMap)
        } ?: SpecialFeature(id, "", "", ArrayList(), languageMap)
        else this
    }

    /**
     * Compares the same fields that hashCode hashes, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpecialFeature) return false
        val builder = EqualsBuilder()
        builder.append(id, other.id)
        builder.append(name, other.name)
        builder.append(description, other.description)
        builder.append(illustrations, other.illustrations)
        builder.append(languageMap, other.languageMap)
        return builder.isEquals
    }

    override fun hashCode(): Int {
        val builder = HashCodeBuilder()
        builder.append(id)
        builder.append(name)
        builder.append(description)
        builder.append(illustrations)
        builder.append(languageMap)
        return builder.toHashCode()
    }

    override fun toString(): String {
        val builder = ToStringBuilder(this)
        // The id is appended without a field name, unlike the rest.
        builder.append(id)
        builder.append("name", name)
        builder.append("description", description)
        builder.append("illustrations", illustrations)
        builder.append("languageMap", languageMap)
        return builder.toString()
    }

    companion object Icons {
        private val icons = mapOf(
            1 to R.drawable.ic_23, 2 to R.drawable.ic_24, 25 to R.drawable.ic_70,
            26 to R.drawable.ic_10, 27 to R.drawable.ic_72, 28 to R.drawable.ic_71,
            29 to R.drawable.ic_74, 30 to R.drawable.ic_73
        )
        /**
         * Ids without an entry return 0.
         */
        fun getIconById(id: Int) = icons[id] ?: 0
    }
}
