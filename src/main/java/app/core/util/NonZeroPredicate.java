/*
 * Accepts Integers other than zero; null or non-Integer arguments throw.
 */
package app.core.util;

import java.util.function.Predicate;

public final class NonZeroPredicate implements Predicate {
    @Override
    public boolean test(Object obj) {
        return ((Integer) obj).intValue() != 0;
    }
}
