/*
 * Extends the read-only delegate with a setter storing a V for receiver T.
 */
package app.delegates;

import kotlin.reflect.KProperty;

public interface ReadWriteDelegate<T, V> extends ReadOnlyDelegate<T, V> {
    void setValue(T thisRef, KProperty<?> kProperty, V value);
}
