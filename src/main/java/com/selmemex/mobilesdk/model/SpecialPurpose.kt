/*
 * Holds a special purpose's id, text, illustrations and per-language translations, and can be
 * serialized with kotlinx.serialization. It mirrors SpecialFeature, except that the custom
 * threshold is 24 and ids 1 and 2 map to different icons. getTranslated passes languageMap into
 * each copy, so chained translations keep working. equals, hashCode and toString share one field
 * list.
 */
package com.selmemex.mobilesdk.model

import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.EqualsBuilder
import com.selmemex.mobilesdk.R
import kotlinx.serialization.Serializable

@Serializable
data class SpecialPurpose(
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val illustrations: List<String>? = null,
    var languageMap: Map<String?, Translation?>? = null
) {

    /**
     * Ids above 24 count as custom: id 24 is not custom, id 25 is.
     */
    val isCustom: Boolean
        get() = id > 24

    /**
     * Non-custom entries get a trailing marker, so id 5 named "B" gives "B *".
     */
    fun getFormattedName() = name + (if (!isCustom) " *" else "")

    /**
     * Any non-"en" language builds a copy; a missing map or entry yields blank name and
     * description and an empty illustration list instead of falling back to this.
     */
    fun getTranslated(language: String): SpecialPurpose {
        return if (language != "en") languageMap?.get(language)?.let {
            SpecialPurpose(id, it.name ?: "", it.description ?: "", it.illustrations ?: ArrayList(), languageMap)
        } ?: SpecialPurpose(id, "", "", ArrayList(), languageMap)
        else this
    }

    /**
     * Compares the same fields that hashCode hashes, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpecialPurpose) return false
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
        // The id is appended without a field name.
        builder.append(id)
        builder.append("name", name)
        builder.append("description", description)
        builder.append("illustrations", illustrations)
        builder.append("languageMap", languageMap)
        return builder.toString()
    }

    companion object Icons {
        private val icons = mapOf(
            1 to R.drawable.ic_26, 2 to R.drawable.ic_27, 25 to R.drawable.ic_70,
            26 to R.drawable.ic_10, 27 to R.drawable.ic_72, 28 to R.drawable.ic_71,
            29 to R.drawable.ic_74, 30 to R.drawable.ic_73
        )
        /**
         * Ids without an entry, such as 3, return 0.
         */
        fun getIconById(id: Int) = icons[id] ?: 0
    }
}
