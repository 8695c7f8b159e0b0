/*
 * Sorts records by ascending timestamp with Long.compareTo, which cannot overflow the way
 * subtracting two longs could.
 */
package app.billing;

import java.util.Comparator;
import records.TimestampedRecord;

/** Compares two records by their long-valued timestamps. */
public final class TimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.valueOf(((TimestampedRecord) obj).timestamp).compareTo(((TimestampedRecord) obj2).timestamp);
    }
}
