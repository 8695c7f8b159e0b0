/*
 * Set base whose final size() forwards to the subclass's getSize.
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Set;

import app.markers.SetMarker;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, SetMarker {
   public AbstractSizedSet() {
   }

   public abstract int getSize();

   @Override
   public final int size() {
      return getSize();
   }

   /**
    * The int argument is ignored; construction matches the no-argument constructor.
    */
   public AbstractSizedSet(int marker) {
   }
}
