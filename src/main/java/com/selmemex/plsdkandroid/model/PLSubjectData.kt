/*
 * Serializable subject record whose JSON data is mirrored into a plain object map by
 * DataConverter.
 */
package com.selmemex.plsdkandroid.model

import converter.DataConverter
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PLSubjectData(
    val data: Map<String, JsonElement>,
    val metaData: MetaData?,
    val plId: String? = null,
){
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    var dataMap: Map<String, @Contextual Any> = LinkedHashMap()
    init {
        // Always rebuilt from the JSON data, also after deserialization
        dataMap = DataConverter.toObjectMap(data)
    }
}
