/*
 * Serializable feature model holding an id, text, illustrations and a per-language map of
 * Translation values. getTranslated builds localized copies, isCustom drives the suffix in
 * formattedName, and the Icons companion maps some ids to drawable resources.
 */
package com.selmemex.mobilesdk.model

import com.selmemex.mobilesdk.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class Feature constructor(
    @SerialName("id")
    val id: Int,
    @SerialName("name")
    val name: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("illustrations")
    val illustrations: List<String>? = null,
    var languageMap: Map<String?, Translation?>? = null
) {
    /**
     * Ids above 12 count as custom, so id 12 gives false and id 13 gives true; formattedName
     * relies on this.
     */
    val isCustom: Boolean
        get() = id > 12

    fun getTranslated(language: String): Feature {
        // English returns this same instance unchanged, while every other code yields a new
        // Feature.
        if (language == "en") return this

        // This is null when languageMap is null or has no entry for the code.
        val translation = languageMap?.get(language)

        // Missing translation fields become empty strings and an empty list rather than null, and
        // languageMap is passed along so the result can be translated again.
        return Feature(
            id = id,
            name = translation?.name ?: "",
            description = translation?.description ?: "",
            illustrations = translation?.illustrations ?: arrayListOf(),
            languageMap = languageMap
        )
    }

    // Non-custom features are marked with a trailing asterisk
    val formattedName: String
        get() = "${name}${
                 
                if (isCustom) "" 
                else " *"
        }"

    /**
     * Compares the same five fields that hashCode uses, which keeps the two consistent; these
     * overrides replace the data-class versions.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Feature) return false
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
        // The id is appended without a field label, unlike the other four fields.
        builder.append(id)
        builder.append("name", name)
        builder.append("description", description)
        builder.append("illustrations", illustrations)
        builder.append("languageMap", languageMap)
        return builder.toString()
    }

    companion object Icons {
        private val icons: Map<Int, Int> =
            mapOf(
                1 to R.drawable.ic_28,
                2 to R.drawable.ic_29,
                3 to R.drawable.ic_30,
                25 to R.drawable.ic_70,
                26 to R.drawable.ic_10,
                27 to R.drawable.ic_72,
                28 to R.drawable.ic_71,
                29 to R.drawable.ic_74,
                30 to R.drawable.ic_73
            )

        /**
         * Ids absent from icons, such as 4, yield 0 instead of null.
         */
        fun getIconById(id: Int) = icons[id] ?: 0
    }
}
