/*
 * Wraps Moshi's next CmsData adapter so that decoding first builds the entry generically. It then
 * uses the lowercase type to decode fields again into a specific field class. Encoding passes
 * straight to the wrapped adapter, so the narrowed field objects are written as they are.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson
import java.lang.reflect.Type

class CmsDataJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Only CmsData itself is handled; returning null lets Moshi try later factories for every
        // other type.
        if (Types.getRawType(type) != CmsData::class.java) return null
        // nextAdapter skips this factory, so the delegate does the plain decoding without
        // recursing back into CmsDataJsonAdapter.
        val adapter = moshi.nextAdapter<CmsData>(this, type, annotations)
        return CmsDataJsonAdapter(
            nextAdapter = adapter,
            moshi = moshi,
        )
    }

    class CmsDataJsonAdapter(
        private val nextAdapter: JsonAdapter<CmsData>,
        private val moshi: Moshi
    ) : JsonAdapter<CmsData>() {

        override fun fromJson(reader: JsonReader): CmsData? {
            // The raw tree is kept so that the "link" case can decode the whole object a second
            // time, not just its fields.
            val jsonValue = reader.readJsonValue()
            val cmsData = nextAdapter.fromJsonValue(jsonValue) ?: return null
            val type = cmsData.type?.lowercase()
            // Re-parse the generic fields into the concrete field type for the CMS type (compared in lowercase)
            return when (type) {
                "asset" -> {
                    // Fields are turned back into JSON text and parsed as CmsAssetField. CmsAsset
                    // is still built when fields is absent, and then it holds a null parsed value.
                    cmsData.copy(
                        fields = CmsAsset(null, cmsData.fields?.toJson()?.fromJson<CmsAssetField>())
                    )

                }

                "link" -> {
                    // For links, the entire entry object is decoded as CmsMapField, not its fields
                    // object.
                    val adapter =
                        moshi.adapter(CmsMapField::class.java).fromJsonValue(jsonValue)
                    cmsData.copy(fields = adapter)
                }

                "bluebillywigvideo" -> {
                    cmsData.copy(
                        fields = cmsData.fields?.toJson()?.fromJson<CmsBbwField>()
                    )
                }

                "widget" -> {
                    cmsData.copy(
                        fields = cmsData.fields?.toJson()?.fromJson<CmsWidgetField>()
                    )
                }

                "imagewithlink" ->
                    cmsData.copy(
                        fields = cmsData.fields?.toJson()?.fromJson<CmsImageWithLinkField>()
                    )

                "articlebookmark" ->
                    cmsData.copy(
                        fields = cmsData.fields?.toJson()?.fromJson<CmsBookmarkField>()
                    )

                else -> {
                    // Unknown or missing types keep the generically decoded fields unchanged, for
                    // example type "Foo" or null.
                    cmsData
                }
            }
        }

        override fun toJson(writer: JsonWriter, value: CmsData?) {
            return nextAdapter.toJson(writer, value)
        }
    }
}
