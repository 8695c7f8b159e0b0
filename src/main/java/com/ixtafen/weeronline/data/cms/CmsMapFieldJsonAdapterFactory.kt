/*
 * Reads and writes CmsMapField as JSON through Moshi by treating it as a plain Map<String,
 * CmsField>. The factory hands out its adapter only for CmsMapField. That adapter asks the same
 * Moshi for a map adapter, so each value is read and written by whatever adapter that Moshi has
 * for CmsField.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class CmsMapFieldJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi
    ): JsonAdapter<*>? {
        // Returning null tells Moshi this factory does not handle the type, so other factories are
        // tried.
        return if (Types.getRawType(type) == CmsMapField::class.java) CmsMapFieldJsonAdapter(moshi) else null
    }

    class CmsMapFieldJsonAdapter constructor(private val moshi: Moshi) :
        JsonAdapter<CmsMapField>() {
        override fun fromJson(reader: JsonReader): CmsMapField? {
            val mapType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                CmsField::class.java
            )
            // The next value is first read whole into plain maps, lists and primitives, then
            // converted into typed fields.
            val map: Map<String, CmsField>? =
                moshi.adapter<Map<String, CmsField>>(mapType).fromJsonValue(reader.readJsonValue())
            // A null map gives a null result, not an empty CmsMapField.
            return if (map != null) CmsMapField(map) else null
        }

        override fun toJson(writer: JsonWriter, value: CmsMapField?) {
            val mapType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                CmsField::class.java
            )
            val adapter: JsonAdapter<Map<String, CmsField>> = moshi.adapter<Map<String, CmsField>>(
                mapType
            )
            // Written as an ordinary map, so the JSON shape is the same one that fromJson reads
            // back.
            adapter.toJson(writer, value)
        }
    }
}
