/*
 * Moshi factory that gives an adapter for CmsListField and returns null for every other type. The
 * adapter reads the whole JSON value and converts it with Moshi's List<CmsField> adapter, so each
 * element is parsed by whatever adapter is registered for CmsField. Writing uses that same list
 * adapter.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class CmsListFieldJsonAdapterFactory: JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return if (Types.getRawType(type) != CmsListField::class.java) {
            null
        } else CmsListFieldJsonAdapter(moshi)
    }

    class CmsListFieldJsonAdapter(private val moshi: Moshi): JsonAdapter<CmsListField>() {

        override fun fromJson(reader: JsonReader): CmsListField? {
            val valuesType = Types.newParameterizedType(List::class.java, CmsField::class.java)
            // The value is read in full first and then converted, so this adapter never parses
            // elements itself.
            val values: List<CmsField>? = moshi.adapter<List<CmsField>>(valuesType).fromJsonValue(reader.readJsonValue())
            return values?.let { CmsListField(it) }
        }

        override fun toJson(writer: JsonWriter, value: CmsListField?) {
            val valuesType = Types.newParameterizedType(List::class.java, CmsField::class.java)
            // A CmsListField is an ArrayList, so it can be passed straight to the list adapter.
            moshi.adapter<List<CmsField>>(valuesType).toJson(writer, value)
        }
    }
}
