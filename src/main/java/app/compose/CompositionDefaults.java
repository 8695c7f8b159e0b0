/*
 * Holds one shared static local whose default comes from a FetcherRegistrySupplier built with 9.
 */
package app.compose;

import app.runtime.StaticLocal;
import app.supplier.FetcherRegistrySupplier;

public final class CompositionDefaults {
   public static final StaticLocal localHandler = new StaticLocal<>(new FetcherRegistrySupplier(9));
}
