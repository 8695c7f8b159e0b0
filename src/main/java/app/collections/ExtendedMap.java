/*
 * Map contract extended with getSnapshot, which returns an untyped Object.
 */
package app.collections;

import java.util.Map;

import app.markers.MappedMarker;

public interface ExtendedMap<K, V> extends Map<K, V>, MappedMarker {
    Object getSnapshot();
}
