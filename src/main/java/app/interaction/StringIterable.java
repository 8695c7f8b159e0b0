/*
 * Exposes one string as a Sequence of strings; each call to iterator builds a new StringIterator
 * over the same value.
 */
package app.interaction;

import java.util.Iterator;

import sequences.Sequence;

final public class StringIterable implements Sequence<String> {
    public final String value;
    public StringIterable(String value) {
        this.value = value;
    }
    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(value);
    }
}
