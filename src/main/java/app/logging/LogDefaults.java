/*
 * Sets a marker and, once, at class load, builds a lazy value from ArityFunction(11).
 */
package app.logging;

import app.functions.ArityFunction;
import app.lazy.LazyFactory;

public final class LogDefaults {
   public static final int marker;

   static {
      marker = 0;
      // Runs a single time, when the class is first initialised.
      LazyFactory.create(new ArityFunction(11));
   }
}
