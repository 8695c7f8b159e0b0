/*
 * Casts both arguments to Date and lets G7.b_2.i decide their order.
 */
package app.billing;

import java.util.Comparator;
import java.util.Date;

/** Compares two nullable date values. */
public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return G7.b_2.i((Date) obj, (Date) obj2);
    }
}
