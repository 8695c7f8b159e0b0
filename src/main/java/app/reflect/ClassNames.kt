/*
 * Caches each KClass's JVM class name in a shared concurrent map, so repeated lookups return the
 * stored string instead of asking java.name again.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

// JVM class names, cached per KClass.
@JvmField
val classNameCache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getClassName(): String {
    var name = classNameCache[this]
    if (name == null) {
        name = java.name
        classNameCache[this] = name
    }
    return name
}
