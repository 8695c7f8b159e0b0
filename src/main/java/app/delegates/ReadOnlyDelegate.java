/*
 * Read-only property delegate that yields a V for receiver T and the property.
 */
package app.delegates;

import kotlin.reflect.KProperty;

public interface ReadOnlyDelegate<T, V> {
    V getValue(T thisRef, KProperty<?> kProperty);
}
