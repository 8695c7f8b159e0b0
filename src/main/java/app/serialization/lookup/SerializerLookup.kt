/*
 * Finds a KSerializer for a KType, trying caches before construction. The root class and, when
 * present, the type arguments key the caches; on a miss the code tries reflection, then the
 * module's contextual serializers, then a ReflectiveSerializer for interfaces. A serializer built
 * for a type marked nullable is wrapped with nullable before return. The result is null when no
 * source can supply one.
 */
package app.serialization.lookup

import app.results.Outcome
import app.serialization.platform.ClassChecks
import app.serialization.platform.TypeClasses
import app.ui.SerializerModule
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object SerializerLookup {
    @JvmStatic
    fun serializerFor(
        _features: SerializerModule,
        type: KType,
        plugin: Boolean,
    ): KSerializer<Any>? {
        val kc = TypeClasses.rootClass(type)
        val nullable = type.isMarkedNullable
        // Any star projection throws, since each argument needs a concrete type.
        val typeArgs = type.arguments.map { it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${it.type}") }

        // Cached serializers first; interfaces with a contextual serializer bypass the cache.
        @Suppress("UNCHECKED_CAST")
        val cached =
            (
                if (typeArgs.isEmpty()) {
                    // An interface with a contextual serializer skips the cache so the contextual
                    // lookup below wins; nullable types read a separate cache of already-nullable
                    // serializers.
                    if (!ClassChecks.isInterfaceClass(kc) || _features.contextual(kc, emptyList()) == null) {
                        if (nullable) {
                            BuiltInSerializers.nullableClassCache.get(kc)
                        } else {
                            BuiltInSerializers.classCache.get(kc)
                        }
                    } else {
                        null
                    }
                } else if (!_features.hasInterfaceContextuals()) {
                    val found =
                        if (!nullable) {
                            BuiltInSerializers.parametrizedCache.get(kc, typeArgs)
                        } else {
                            BuiltInSerializers.nullableParametrizedCache.get(kc, typeArgs)
                        }
                    // A cached Failure counts as a miss and falls through to construction.
                    if (found is Outcome.Failure) null else found
                } else {
                    null
                }
            ) as KSerializer<Any>?
        if (cached != null) {
            return cached
        }

        @Suppress("UNCHECKED_CAST")
        val result =
            (
                if (typeArgs.isEmpty()) {
                    // The order is reflective lookup, then the module's contextual serializer,
                    // then ReflectiveSerializer for interfaces only.
                    val direct = ReflectiveJavaSerialization.serializerOrNull(kc)
                    direct
                        ?: _features.contextual(kc, emptyList())
                        ?: if (ClassChecks.isInterfaceClass(kc)) ReflectiveSerializer(kc) else null
                } else {
                    // If any type argument cannot be resolved, the whole lookup returns null at
                    // once.
                    val argSerializers = ReflectiveJavaSerialization.serializersForTypes(_features, typeArgs, plugin) ?: return null

                    ReflectiveJavaSerialization.parametrizedSerializerOrNull(kc, argSerializers) { typeArgs[0].classifier }
                        ?: _features.contextual(kc, argSerializers)
                        ?: if (ClassChecks.isInterfaceClass(kc)) ReflectiveSerializer(kc) else null
                }
            ) as KSerializer<Any>?

        return when {
            // Only freshly built serializers are wrapped here; cache hits are returned directly
            // from their nullability-specific caches.
            result != null && nullable -> result.nullable as KSerializer<Any>
            result != null -> result
            else -> null
        }
    }
}
