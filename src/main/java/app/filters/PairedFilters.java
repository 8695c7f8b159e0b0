/*
 * A filter made of an ordered list of pairs, each joining a predicate to the filter tied to it.
 */
package app.filters;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PairedFilters<T> implements Filter<T> {
   public final List<Pair<Function1<T, Boolean>, Filter<T>>> filters;

   public PairedFilters(List<? extends Pair<? extends Function1<? super T, Boolean>, ? extends Filter<? super T>>> pairs) {
      // The unchecked cast keeps the caller's list object rather than copying it, and only narrows
      // its generic type.
      this.filters = (List<Pair<Function1<T, Boolean>, Filter<T>>>) (List) pairs;
   }
}
