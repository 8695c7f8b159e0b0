/*
 * Describes a serializable consent purpose, maps its id to a drawable icon, and returns
 * per-language copies from its translation map. Ids above 24 mark custom purposes, which sets both
 * the display suffix and the id used in the TC string. Equality, hashing and string output are
 * built by hand from the constructor fields.
 */
package com.selmemex.mobilesdk.model

import com.selmemex.mobilesdk.R
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class Purpose(
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val illustrations: List<String>? = null,
    var languageMap: Map<String?, Translation?>? = null
) {

    companion object Icons {
        private val icons = mapOf(
            1 to R.drawable.ic_16,
            2 to R.drawable.ic_17,
            3 to R.drawable.ic_18,
            4 to R.drawable.ic_19,
            5 to R.drawable.ic_20,
            6 to R.drawable.ic_21,
            7 to R.drawable.ic_22,
            8 to R.drawable.ic_23,
            9 to R.drawable.ic_24,
            10 to R.drawable.ic_25,
            11 to R.drawable.ic_78,
            25 to R.drawable.ic_70,
            26 to R.drawable.ic_10,
            27 to R.drawable.ic_72,
            28 to R.drawable.ic_71,
            29 to R.drawable.ic_74,
            30 to R.drawable.ic_73,
            31 to R.drawable.ic_79
        )

        /**
         * Ids without an entry, such as 12 to 24, yield 0 instead of a resource id.
         */
        fun getIconById(id: Int): Int {
            return icons[id] ?: 0
        }
    }


    /**
     * Standard purposes, not custom ones, get the asterisk.
     */
    val formattedName get() = name + if (!isCustom) " *" else ""

    // Custom purposes are numbered after the 24 standard ones
    val idForTCString get() = if (id > 24 ) id - 24 else id

    /**
     * Uses the same threshold as idForTCString, so id 27 is custom and encodes as 3.
     */
    val isCustom get() = id > 24


    /**
     * English returns this same instance; any other language builds a new Purpose whose missing
     * translation fields become empty strings or an empty list rather than the English text, and
     * keeps languageMap so the copy can be translated again.
     */
    fun getTranslated(language: String): Purpose {
        if (language == "en") return this
        val name = languageMap?.get(language)?.name ?: ""
        val description = languageMap?.get(language)?.description ?: ""
        val illustrations = languageMap?.get(language)?.illustrations ?: ArrayList<String>()
        return Purpose(id, name, description, illustrations, languageMap)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Purpose) return false
        // Compares the same five fields that hashCode combines, so equal objects get equal hashes.
        return EqualsBuilder()
            .append(id, other.id)
            .append(name, other.name)
            .append(description, other.description)
            .append(illustrations, other.illustrations)
            .append(languageMap, other.languageMap)
            .isEquals
    }

    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(id)
            .append(name)
            .append(description)
            .append(illustrations)
            .append(languageMap)
            .toHashCode()
    }

    override fun toString(): String {
        // The id is appended without a field name.
        return ToStringBuilder(this).append(id)
            .append("name", name)
            .append("description", description)
            .append("illustrations", illustrations)
            .append("languageMap", languageMap)
            .toString()
    }
}
