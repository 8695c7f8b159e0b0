/*
 * Moshi factory that decodes fields of unknown shape by looking at their JSON. Only requests for
 * CmsAnyField get a CmsFieldAdapter. That adapter reads the raw value and decodes a JSON array
 * again as CmsListField, or a JSON object as CmsMapField.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * This adapter is needed to resolve the conversion of any property to its backing object (@see [CmsAnyField])
 */
class CmsAnyFieldJsonAdapter : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // Returning null hands every other type back to Moshi's remaining factories.
        if (Types.getRawType(type) != CmsAnyField::class.java) {
            return null
        }

        return CmsFieldAdapter(moshi)
    }

    class CmsFieldAdapter(private val moshi: Moshi) : JsonAdapter<CmsField>() {
        override fun fromJson(reader: JsonReader): CmsField? {
            // Holding the raw value lets it be inspected first and then decoded again into the
            // chosen class.
            val jsonValue = reader.readJsonValue()
            val anyField = moshi.adapter(Any::class.java).fromJsonValue(jsonValue)

            // Decoding errors and scalar values both give null instead of throwing.
            return runCatching {
                when (anyField) {
                    is List<*> -> moshi.adapter(CmsListField::class.java).fromJsonValue(jsonValue)
                    is Map<*, *> -> moshi.adapter(CmsMapField::class.java).fromJsonValue(jsonValue)
                    is CmsAnyField -> anyField
                    else -> null
                }
            }.getOrNull()
        }

        override fun toJson(writer: JsonWriter, value: CmsField?) {
            moshi.adapter(Any::class.java).toJson(writer, value)
        }
    }
}
