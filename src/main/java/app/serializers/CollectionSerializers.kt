/*
 * Wraps kotlinx.serialization element, key and value serializers into collection, map and nullable
 * serializers.
 */
package app.serializers

import serial.ElementCollectionSerializer
import serial.LinkedHashMapSerializer
import serial.NullableSerializer
import kotlinx.serialization.KSerializer

fun <E> collectionSerializer(elementSerializer: KSerializer<E>): ElementCollectionSerializer<E> {
    return ElementCollectionSerializer(elementSerializer)
}

fun <K, V> mapSerializer(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
): LinkedHashMapSerializer<K, V> {
    return LinkedHashMapSerializer(keySerializer, valueSerializer)
}

@Suppress("UNCHECKED_CAST")
fun <T> nullableSerializer(serializer: KSerializer<T>): KSerializer<T?> {
    // A serializer whose descriptor is already nullable is returned unchanged, so nullable
    // wrappers never stack.
    if (serializer.descriptor.isNullable) return serializer as KSerializer<T?>
    return NullableSerializer(serializer)
}
