/*
 * Holds a serializable data category whose name and description can be swapped for a translation
 * from languageMap.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class DataCategories(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    var languageMap: Map<String, Translation>? = null
) {
    fun getTranslated(language: String): DataCategories =
        if (language != "en") {
            this.copy(
                name = this.languageMap?.get(language)?.name ?: "",
                description = this.languageMap?.get(language)?.description ?: "",
                languageMap = this.languageMap
            )
        } else {
            this
        }

    // languageMap is left out of the string form
    override fun toString(): String {
        val builder = ToStringBuilder(this)
        builder.append("id", id)
        builder.append("name", name)
        builder.append("description", description)
        return builder.toString()
    }
}
