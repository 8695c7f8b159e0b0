package app.filters;

import java.util.List;

import app.index.Indexing;

/**
 * A filter that keeps a list of integer indices.
 */
public final class IndexFilter<T> implements Filter<T> {
   public final List<Integer> indices;

   public IndexFilter(Indexing.Index index, List indices) {
      // The list is stored as given, without a copy, so later changes the caller makes to it show
      // here.
      this.indices = indices;
   }
}
