/*
 * Orders records by casting both to ExpiringRecord and passing their expiresAt values to G7.b_2.i.
 */
package app.billing;

import java.util.Comparator;
import records.ExpiringRecord;

/** Compares two nullable expiry values. */
public final class ExpiryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return G7.b_2.i(
                ((ExpiringRecord) obj).expiresAt, ((ExpiringRecord) obj2).expiresAt);
    }
}
