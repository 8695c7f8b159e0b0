/*
 * Adapts a flow of converters into a flow of decoded values. collect wraps the downstream
 * collector, and each converter the source emits decodes the shared body with the given charset
 * and type info. Its result, null included, is passed on.
 */
package content.serialization

import flows.ConverterListFlow
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import typeinfo.TypeInfo

internal class DeserializingFlow(
    private val source: ConverterListFlow,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val body: ByteReadChannel,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            DeserializingCollector(collector, charset, typeInfo, body)
        )
    }

    private class DeserializingCollector(
        private val collector: FlowCollector<Any?>,
        private val charset: Charset,
        private val typeInfo: TypeInfo,
        private val body: ByteReadChannel,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // An element that is not a Converter fails this cast.
            val converter = value as Converter
            collector.emit(converter.deserialize(charset, typeInfo, body))
        }
    }
}
