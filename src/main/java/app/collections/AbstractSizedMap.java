/*
 * Map base whose final entrySet, keySet, size and values forward to getEntries, getKeys, getSize
 * and getValues. Only getEntries is abstract.
 */
package app.collections;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import app.markers.MapMarker;

public abstract class AbstractSizedMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, MapMarker {
    public abstract Set<Map.Entry<K, V>> getEntries();

    /**
     * Calling super.keySet uses AbstractMap's view built over entrySet. That avoids looping back
     * through the final keySet, and getSize and getValues rely on the same mechanism.
     */
    public Set<Object> getKeys() {
        return (Set<Object>) super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Object> getValues() {
        return (Collection<Object>) super.values();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override
    public final Set<K> keySet() {
        return (Set<K>) getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) getValues();
    }
}
