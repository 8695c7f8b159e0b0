/*
 * Converts HTTP bodies to and from objects with a kotlinx Json instance. Each call first offers
 * the work to converters built from the registered serializer factories, tried in list order. It
 * falls back to plain JSON text when none of them gives a result. The fallback read wraps decode
 * failures in ContentConversionException, and the fallback write returns TextContent tagged with
 * the charset.
 */
package content.serialization

import app.serialization.ContentConversionException
import conversion.ContentConverter
import extension.JsonConverter
import flows.ConverterListFlow
import formats.JsonLookup
import http.ContentType
import http.ContentTypes
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import outgoing.TextContent
import serializers.serializerForTypeInfo
import serializers.serializerForValue
import typeinfo.TypeInfo

class KotlinxSerializationConverter(
    private val json: Json,
) : ContentConverter {

    /**
     * Built once in init. Factories that return null for this json are skipped, so the list may be
     * empty.
     */
    private val converters: List<JsonConverter>

    init {
        converters = buildList {
            ConverterProviders.converters.forEach { factory ->
                factory.create(json)?.let { add(it) }
            }
        }

        val isJsonLookup = json is JsonLookup
    }

    override suspend fun deserialize(
        charset: Charset,
        typeInfo: TypeInfo,
        content: ByteReadChannel,
    ): Any? {
        // firstOrNull stops at the first non-null result. Once the channel is closed for read, it
        // also stops at the next result, even a null one.
        val convertedValue = DeserializingFlow(
            source = ConverterListFlow(converters),
            charset = charset,
            typeInfo = typeInfo,
            body = content,
        ).firstOrNull { it != null || content.isClosedForRead }

        // With no converters the flow emits nothing, so the result is null and the call always
        // falls through to decoding the whole body as JSON.
        if (converters.isNotEmpty() && (convertedValue != null || content.isClosedForRead)) {
            return convertedValue
        }

        // No converter produced a value: decode the whole body as JSON text
        val serializer = json.serializersModule.serializerForTypeInfo(typeInfo)
        val packet = content.readRemaining()
        return try {
            json.decodeFromString(serializer, packet.readText(charset = charset))
        } catch (cause: Throwable) {
            throw ContentConversionException("Illegal input: ${cause.message}", cause)
        }
    }

    suspend fun serialize(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?,
    ): Any? {
        val serializersModule = json.serializersModule
        val convertedValue = SerializingFlow(
            source = ConverterListFlow(converters),
            serializerHolder = contentType,
            charset = charset,
            typeInfo = typeInfo,
            data = value,
        ).firstOrNull { it != null }

        if (convertedValue != null) return convertedValue

        // If no serializer can be found for the declared type info, one is chosen from the runtime
        // value instead.
        val serializer: KSerializer<Any?> = try {
            serializersModule.serializerForTypeInfo(typeInfo)
        } catch (cause: kotlinx.serialization.SerializationException) {
            serializerForValue(value, serializersModule)
        }
        val text = json.encodeToString(serializer, value)
        return TextContent(
            text = text,
            contentType = ContentTypes.withCharset(contentType, charset),
        )
    }
}
