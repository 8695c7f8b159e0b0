/*
 * Defines the root type of the rich-text node tree and the Moshi support for reading it. The
 * companion builds a polymorphic factory. It reads each object's "nodeType" label and decodes the
 * object as the matching subclass, so a whole document tree is parsed through this one factory. A
 * nested factory reads and writes CmsRichMark values from objects of the form {"type": ...}. Both
 * factories must be added to the Moshi instance that parses the content.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixtafen.weeronline.data.cms.CmsRichMark.CmsRichMarkBold
import com.ixtafen.weeronline.data.cms.CmsRichMark.CmsRichMarkCode
import com.ixtafen.weeronline.data.cms.CmsRichMark.CmsRichMarkCustom
import com.ixtafen.weeronline.data.cms.CmsRichMark.CmsRichMarkItalic
import com.ixtafen.weeronline.data.cms.CmsRichMark.CmsRichMarkUnderline
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Base of every rich-text node, and itself a CMS field.
 */
open class CmsRichNode : CmsField {

    /**
     * At this level, any node equals any other node. Subclasses with children or data override
     * this to compare them.
     */
    override fun equals(other: Any?): Boolean {
        return other is CmsRichNode
    }

    override fun hashCode(): Int {
        // The hash depends only on the runtime class, so all instances of one class share a hash.
        return javaClass.hashCode()
    }

    companion object {
        /**
         * These strings are the "nodeType" labels that select a subclass when decoding.
         */
        private const val DOCUMENT = "document"
        private const val PARAGRAPH = "paragraph"
        private const val TEXT = "text"

        private const val BLOCK_QUOTE = "blockquote"
        private const val LIST_ITEM = "list-item"
        private const val UNORDERED_LIST = "unordered-list"
        private const val ORDERED_LIST = "ordered-list"
        private const val HORIZONTAL_RULE = "hr"

        private const val HYPERLINK = "hyperlink"
        private const val ENTRY_HYPERLINK = "entry-hyperlink"
        private const val ASSET_HYPERLINK = "asset-hyperlink"

        private const val HEADING_1 = "heading-1"
        private const val HEADING_2 = "heading-2"
        private const val HEADING_3 = "heading-3"
        private const val HEADING_4 = "heading-4"
        private const val HEADING_5 = "heading-5"
        private const val HEADING_6 = "heading-6"

        private const val EMBEDDED_ASSET_BLOCK = "embedded-asset-block"
        private const val EMBEDDED_ENTRY_BLOCK = "embedded-entry-block"
        private const val EMBEDDED_ENTRY_INLINE = "embedded-entry-inline"

        /**
         * Builds the factory that decodes any CmsRichNode by its label.
         */
        fun cmsRichTextNodeAdapter(): JsonAdapter.Factory {
            // Several labels share a class: three link labels go to CmsRichHyperlink, six heading
            // labels go to CmsRichHeading, and two embedded labels go to CmsRichEmbeddedBlock. The
            // label field stays in the object passed to the subtype adapter, so a class with a
            // nodeType parameter receives the actual label, such as "heading-3". No default is
            // set, so a label not listed here makes Moshi fail the decode.
            return PolymorphicJsonAdapterFactory.of(CmsRichNode::class.java, "nodeType")
                .withSubtype(CmsRichDocument::class.java, DOCUMENT)
                .withSubtype(CmsRichParagraph::class.java, PARAGRAPH)
                .withSubtype(CmsRichText::class.java, TEXT)
                .withSubtype(CmsRichQuote::class.java, BLOCK_QUOTE)
                .withSubtype(CmsRichListItem::class.java, LIST_ITEM)
                .withSubtype(CmsRichOrderedList::class.java, ORDERED_LIST)
                .withSubtype(CmsRichUnorderedList::class.java, UNORDERED_LIST)
                .withSubtype(CmsRichHorizontalRule::class.java, HORIZONTAL_RULE)
                .withSubtype(CmsRichHyperlink::class.java, HYPERLINK)
                .withSubtype(CmsRichHyperlink::class.java, ASSET_HYPERLINK)
                .withSubtype(CmsRichHyperlink::class.java, ENTRY_HYPERLINK)
                .withSubtype(CmsRichHeading::class.java, HEADING_1)
                .withSubtype(CmsRichHeading::class.java, HEADING_2)
                .withSubtype(CmsRichHeading::class.java, HEADING_3)
                .withSubtype(CmsRichHeading::class.java, HEADING_4)
                .withSubtype(CmsRichHeading::class.java, HEADING_5)
                .withSubtype(CmsRichHeading::class.java, HEADING_6)
                .withSubtype(CmsRichEmbeddedBlock::class.java, EMBEDDED_ASSET_BLOCK)
                .withSubtype(CmsRichEmbeddedBlock::class.java, EMBEDDED_ENTRY_BLOCK)
                .withSubtype(CmsRichEmbeddedInline::class.java, EMBEDDED_ENTRY_INLINE)
        }
    }

    /**
     * Factory for the mark adapter, which maps between CmsRichMark and {"type": name} objects.
     */
    class CmsRichMarkJsonAdapterFactory : JsonAdapter.Factory {
        override fun create(
            type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi
        ): JsonAdapter<*>? {
            // Only the exact CmsRichMark type is handled. Null lets Moshi try other factories.
            return if (Types.getRawType(type) == CmsRichMark::class.java) CmsRichMarkJsonAdapter() else null
        }

        class CmsRichMarkJsonAdapter constructor() : JsonAdapter<CmsRichMark>() {
            /**
             * The JSON key that holds the mark name, used both for reading and for writing.
             */
            private val fieldName = "type"

            override fun fromJson(reader: JsonReader): CmsRichMark? {
                // Only an object can describe a mark. Any other token is consumed and gives null.
                return if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                    // The whole object is read, so extra keys next to "type" are dropped without
                    // error.
                    val map: Map<String, Any?>? = reader.readJsonValue() as? Map<String, Any>
                    // A "type" value that is not a string makes this cast throw.
                    val type = map?.get(fieldName) as String?
                    when (type) {
                        "italic" -> CmsRichMarkItalic
                        "bold" -> CmsRichMarkBold
                        "underline" -> CmsRichMarkUnderline
                        "code" -> CmsRichMarkCode
                        // A missing "type" key gives no mark. Any unknown name, such as "strike",
                        // becomes CmsRichMarkCustom("strike").
                        null -> null
                        else -> CmsRichMarkCustom(type)
                    }
                } else {
                    // The value is skipped so the reader moves past it and the next read starts at
                    // the following token.
                    reader.skipValue()
                    null
                }
            }

            override fun toJson(writer: JsonWriter, value: CmsRichMark?) {
                // For null, the method returns without writing any token.
                if (value == null) return
                writer.beginObject()
                writer.name(fieldName)
                // The when covers every CmsRichMark subclass, and each name matches the ones
                // fromJson accepts. For example, CmsRichMarkBold is written as {"type":"bold"},
                // which reads back as CmsRichMarkBold.
                when (value) {
                    is CmsRichMarkBold -> writer.value("bold")
                    is CmsRichMarkUnderline -> writer.value("underline")
                    is CmsRichMarkItalic -> writer.value("italic")
                    is CmsRichMarkCode -> writer.value("code")
                    is CmsRichMarkCustom -> writer.value(value.type)
                }
                // Closes the object opened above. Each mark is written as exactly one key and
                // value.
                writer.endObject()
            }
        }
    }
}
