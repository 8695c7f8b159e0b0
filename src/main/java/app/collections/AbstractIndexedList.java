/*
 * List base where subclasses supply getSize and removeAt. The final size and remove(int) methods
 * forward to them, so subclasses cannot override those two directly.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

import app.markers.ListMarker;

public abstract class AbstractIndexedList<E> extends AbstractList<E> implements List<E>, ListMarker {
    public AbstractIndexedList() {
    }

    public abstract int getSize();

    public abstract E removeAt(int index);

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    /**
     * The int argument is ignored; this constructor behaves exactly like the no-argument one.
     */
    public AbstractIndexedList(int marker) {
    }
}
