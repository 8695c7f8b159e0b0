package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import vq.c_2

@Serializable
data class DataCategories(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    var languageMap: Map<String, Translation>? = null
) {
    fun getTranslated(language: String): DataCategories =
        if (language != "en") {
            // A language missing from languageMap blanks name and description rather than keeping
            // the English text.
            this.copy(
                name = this.languageMap?.get(language)?.name ?: "",
                description = this.languageMap?.get(language)?.description ?: "",
                languageMap = this.languageMap
            )
        } else {
            // For "en" the same instance is returned, not a copy.
            this
        }

    // languageMap is left out of the string form
    override fun toString(): String {
        val builder = c_2(this)
        builder.b(id, "id")
        builder.b(name, "name")
        builder.b(description, "description")
        return builder.toString()
    }
}
