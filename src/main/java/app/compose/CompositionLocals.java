/*
 * Holds one shared static local whose default comes from SheetCallback(11).
 */
package app.compose;

import app.runtime.StaticLocal;
import app.supplier.SheetCallback;

public final class CompositionLocals {
   public static final StaticLocal defaultLocal = new StaticLocal<>(new SheetCallback(11));
}
