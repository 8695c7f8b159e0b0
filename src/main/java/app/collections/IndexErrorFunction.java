/*
 * Function that always throws IndexOutOfBoundsException with a message built from the index fixed
 * at construction. The argument is only cast and unboxed, never used.
 */
package app.collections;

import app.ui.helpers.StringFormatter;

import kotlin.jvm.functions.Function1;

public final class IndexErrorFunction implements Function1 {
   public final int index;

   public IndexErrorFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object itemIndex) {
      ((Integer) itemIndex).intValue();
      throw new IndexOutOfBoundsException(StringFormatter.concat(new StringBuilder("Collection doesn't contain element at index "),
              this.index, '.'));
   }
}
