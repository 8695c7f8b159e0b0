/*
 * Wraps a source flow so that each value it emits is treated as a converter. That converter
 * deserializes the same content with the given charset and type info, and its result goes
 * downstream. Nothing runs until collect is called.
 */
package app.serialization

import Ng.b_2
import io.ktor.utils.io.i_2
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.f_2

class DeserializingFlow(
    val source: f_2,
    val charset: Charset,
    val converter: Wg.a_2,
    val content: i_2,
) : Flow<Any?> {

    /**
     * Deserializes [content] with each emitted converter and emits the result to [collector].
     */
    class DeserializingCollector<T>(
        val collector: FlowCollector<Any?>,
        val charset: Charset,
        val typeInfo: Wg.a_2,
        val content: i_2,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // A value that is not a b_2 throws ClassCastException, which ends the collection.
            val deserializedData = (value as b_2).a(
                charset,
                typeInfo,
                content,
            )
            collector.emit(deserializedData)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val typed = DeserializingCollector<Any?>(collector, charset, converter, content)
        source.collect(typed)
    }
}
