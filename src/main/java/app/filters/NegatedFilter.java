package app.filters;

/**
 * A filter that wraps one inner filter to be negated.
 */
public final class NegatedFilter<T> implements Filter<T> {
   public final Filter<T> inner;

   public NegatedFilter(Filter inner) {
      this.inner = inner;
   }
}
