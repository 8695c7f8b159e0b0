/*
 * Iterable whose iterator() calls the factory once per call and wraps the resulting iterator in
 * IndexedIteratorImpl.
 */
package app.collections;

import java.util.Iterator;

import app.markers.MappedMarker;

import kotlin.jvm.functions.Function0;

public final class IndexedIterable<T> implements Iterable<IndexedValue<? extends T>>, MappedMarker {
   public final Function0<Iterator<T>> iteratorFactory;

   public IndexedIterable(Function0<? extends Iterator<? extends T>> iteratorFactory) {
      // These casts only adjust generic types and are unchecked at run time.
      this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
   }

   @Override
   public Iterator<IndexedValue<? extends T>> iterator() {
      return (Iterator<IndexedValue<? extends T>>) (Iterator) new IndexedIteratorImpl<T>(this.iteratorFactory.invoke());
   }
}
