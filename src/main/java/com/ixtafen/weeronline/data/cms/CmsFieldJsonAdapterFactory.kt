/*
 * Decodes any JSON value declared as CmsField by checking its first token. For objects it also
 * checks marker keys to choose rich text, an iframe widget, a full CmsData entry or the catch-all
 * CmsAnyField. Scalars become CmsFieldPrimitive, and any exception during decoding yields null
 * instead of failing the parent. Encoding sends map fields and primitives through their own
 * adapters and everything else through Moshi's Any adapter.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class CmsFieldJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Matches CmsField exactly, so a request for a concrete subclass is not handled here.
        if (Types.getRawType(type) != CmsField::class.java) return null
        return CmsFieldJsonAdapter(moshi)
    }

    class CmsFieldJsonAdapter(private val moshi: Moshi) : JsonAdapter<CmsField>() {

        override fun fromJson(reader: JsonReader): CmsField? {
            // Any exception thrown while parsing is swallowed, and the field becomes null.
            return runCatching {
                parseField(reader)
            }.getOrNull()
        }

        private fun parseField(reader: JsonReader): CmsField? {
            return when (reader.peek()) {
                JsonReader.Token.BEGIN_OBJECT -> {
                    val jsonValue = reader.readJsonValue()
                    val richText = jsonValue as? Map<String, Any>
                    // An object whose nodeType is "document" is treated as rich text.
                    if (richText?.get("nodeType") == "document") {
                        val adapter = moshi.adapter(CmsRichNode::class.java)
                        adapter.fromJsonValue(jsonValue)
                    } else if (richText?.get("type") == "iframe") {
                        val adapter = moshi.adapter(CmsWidgetField::class.java)
                        adapter.fromJsonValue(jsonValue)
                    } else {
                        // Otherwise, a full CmsData entry is tried; a failure of its adapter
                        // counts as no match.
                        val cms = runCatching {
                            val adapter = moshi.adapter(CmsData::class.java)
                            adapter.fromJsonValue(jsonValue)
                        }.getOrNull()
                        // Entries without a type, including failed parses, fall back to the
                        // generic CmsAnyField.
                        if (cms?.type == null) {
                            val anyField = moshi.adapter(CmsAnyField::class.java)
                            anyField.fromJsonValue(jsonValue)
                        } else {
                            cms
                        }
                    }
                }

                JsonReader.Token.BOOLEAN -> CmsFieldPrimitive(reader.readJsonValue() as? Boolean)

                // readJsonValue returns JSON numbers as Double, so 3 is stored as 3.0.
                JsonReader.Token.NUMBER -> CmsFieldPrimitive(reader.readJsonValue() as? Double)

                JsonReader.Token.STRING -> CmsFieldPrimitive(reader.readJsonValue() as? String)

                else -> {
                    // Arrays, nulls and any other tokens are handed to CmsAnyField.
                    moshi.adapter(CmsAnyField::class.java).fromJsonValue(reader.readJsonValue())
                }
            }
        }

        override fun toJson(writer: JsonWriter, value: CmsField?) {
            // CmsMapField and non-null primitives are written through their own typed adapters.
            when (value) {
                is CmsMapField -> {
                    moshi.adapter(CmsMapField::class.java).toJson(writer, value)
                }

                is CmsFieldPrimitive -> {
                    val primitiveValue = value.value
                    if (primitiveValue == null) {
                        moshi.adapter(Any::class.java).toJson(writer, value)
                    } else
                        moshi.adapter(primitiveValue.javaClass).toJson(writer, primitiveValue)
                }

                else -> {
                    moshi.adapter(Any::class.java).toJson(writer, value)
                }
            }
        }
    }
}
