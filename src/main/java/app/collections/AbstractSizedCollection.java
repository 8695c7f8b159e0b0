/*
 * Collection base whose final size() forwards to getSize. Subclasses therefore implement getSize
 * and iterator rather than size.
 */
package app.collections;

import java.util.AbstractCollection;
import java.util.Collection;

import app.markers.CollectionMarker;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, CollectionMarker {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
