/*
 * Runs one of several single-argument actions chosen by kind, casting the argument to the type
 * each branch expects. The branches add a months descriptor element, pack a float pair, look up a
 * serializer with a polymorphic fallback, strip quotes, test characters, install auth hooks on a
 * Ktor client plugin, or build a service serializer. Several branches only check the argument's
 * type and return Unit. Any kind outside 0..12 formats a positioned value as a message string.
 */
package app.defaults

import androidx.compose.ui.layout.Placeable
import app.bridge.ServiceAdapter
import app.bridge.ServiceSerializer
import app.geometry.PackedFloatPair
import app.graphics.DrawingScope
import app.names.serialNameOf
import app.nodes.NodeScope
import app.parsing.PositionedValue
import app.plugins.PluginConfigScope
import app.animation.FloatPair
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.RequestHook
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.plugins.auth.a_2
import io.ktor.client.plugins.auth.c_2
import io.ktor.util.AttributeKey
import io.ktor.util.collections.ConcurrentMap
import typeinfo.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.serializerOrNull
import serial.SerializerLookup

class DispatchLambda(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                (p0 as ClassSerialDescriptorBuilder).element("months", Int.serializer().descriptor)
                Unit
            }
            1 -> {
                val tmp1 = p0 as FloatPair
                val bits1 = java.lang.Float.floatToRawIntBits(tmp1.first)
                val bits2 = java.lang.Float.floatToRawIntBits(tmp1.second)
                // Both floats packed into a single Long
                val packed = PackedFloatPair((bits1.toLong() shl 32) or (bits2.toLong() and 0xffffffffL))
                packed
            }
            2 -> {
                val kClass = p0 as KClass<Any>
                // Uses the class's own serializer when one exists. Otherwise it returns a
                // PolymorphicSerializer only if SerializerLookup.isPlugin accepts the class, and
                // null if not.
                val returnValue = kClass.serializerOrNull()
                if (returnValue != null) returnValue else if (SerializerLookup.isPlugin(kClass)) PolymorphicSerializer(kClass) else null
            }
            3 -> {
                var value = p0 as Pair<*, *>
                val str = value.second as String
                // Only a value quoted at both ends is unwrapped, and the first element is kept.
                // Example: (k, "\"abc\"") becomes (k, "abc"). A lone quote passes both checks but
                // is too short for removeSurrounding, so it stays as it is.
                if (str.startsWith("\"") && str.endsWith("\"")) {
                    value = Pair(
                        value.first,
                        str.removeSurrounding("\"", "\"")
                    )
                }
                value
            }
            4 -> {
                val match = p0 as MatchResult
                // Drops the first character of the matched text, so a match of "$x" yields "x",
                // and an empty match yields an empty string.
                match.value.drop(1)
            }
            5 -> {
                p0 as Placeable.PlacementScope
                Unit
            }
            6 -> {
                p0 as DrawingScope
                Unit
            }
            7 -> {
                val char = p0 as Char
                // Case-insensitive test for the letter T and nothing else.
                char == 'T' || char == 't'
            }
            8 -> {
                p0 as Int
                Unit
            }
            9 -> {
                p0 as NodeScope
                Unit
            }
            10 -> {
                val builder = p0 as ClientPluginBuilder<*>
                // The providers are copied into a list once and stored on the client's attributes
                // under c_2.d. The same list and the concurrent map keyed by AuthProvider are then
                // handed to both hooks below, so the two hooks share that state.
                val providers = (builder.pluginConfig as AuthConfig).providers.toList()
                builder.client.attributes.put(c_2.d, providers)
                val tokenVersions = ConcurrentMap<AuthProvider, a_2>(0)
                val mapClass = Map::class
                var mapType: KType? = null
                try {
                    mapType = typeOf<Map<AuthProvider, Int>>()
                } catch (e: Throwable) {
                    // Without full reflection the type stays unknown
                }
                // The key's TypeInfo always carries the Map class. It also carries
                // Map<AuthProvider, Int> as its type only when typeOf succeeded above, and null
                // otherwise.
                val tokenVersionsAttributeKey = AttributeKey<Map<AuthProvider, Int>>(
                    "ProviderVersionAttributeKey",
                    TypeInfo(mapClass, mapType),
                )
                // RequestHook is registered before Send, and both receive the shared providers,
                // tokenVersions map and attribute key.
                builder.on(RequestHook, c_2.b(providers, tokenVersions, tokenVersionsAttributeKey, null))
                builder.on(Send, c_2.c(builder, providers, tokenVersions, tokenVersionsAttributeKey, null))
                Unit
            }
            11 -> {
                p0 as PluginConfigScope
                Unit
            }
            12 -> {
                val serializers = p0 as List<*>
                // Wraps the given serializer list in a ServiceAdapter. Its serial name comes from
                // serialNameOf, applied to the StateFlowZiplineService name together with that
                // same list.
                ServiceSerializer(
                    ServiceAdapter(
                        serializers,
                        serialNameOf("app.cash.zipline.internal.bridge.StateFlowZiplineService", serializers)
                    )
                )
            }
            else -> {
                // Example: a value at position 5 whose text() is abc gives "position 5: 'abc'".
                val any = p0 as PositionedValue
                "position ${any.position}: '${any.text()}'"
            }
        }
    }
}
