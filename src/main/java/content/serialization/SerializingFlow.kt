/*
 * Mirrors DeserializingFlow for output. Collecting it walks the converter flow, and each converter
 * serializes the same data for the given content type, charset and type info. Each result,
 * possibly null, is sent downstream as OutgoingContent. KotlinxSerializationConverter keeps the
 * first non-null result, which ends collection at that point.
 */
package content.serialization

import flows.ConverterListFlow
import http.ContentType
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import outgoing.OutgoingContent
import typeinfo.TypeInfo

internal class SerializingFlow(
    private val source: ConverterListFlow,
    private val serializerHolder: ContentType,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val data: Any?,
) : Flow<OutgoingContent?> {

    override suspend fun collect(collector: FlowCollector<OutgoingContent?>) {
        source.collect(
            SerializingCollector(collector, serializerHolder, charset, typeInfo, data)
        )
    }

    private class SerializingCollector(
        private val collector: FlowCollector<OutgoingContent?>,
        private val serializerHolder: ContentType,
        private val charset: Charset,
        private val typeInfo: TypeInfo,
        private val data: Any?,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Elements of the source must be Converter instances, or this cast throws.
            val converter = value as Converter
            collector.emit(converter.serialize(serializerHolder, charset, typeInfo, data))
        }
    }
}
