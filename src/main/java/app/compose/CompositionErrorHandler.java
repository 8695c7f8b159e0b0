/*
 * Puts composition error handling into a coroutine context. Frame and composing queries go to the
 * wrapped runtime, and errors go to FileLocator.attach with a SwitchAction that carries this
 * handler and the source. As a context element it is stored under the shared Key, so a context
 * holds at most one such handler. Adding another handler with plus replaces the earlier one.
 */
package app.compose;

import app.composer.ComposerState;
import app.heif.FileLocator;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import serial.SwitchAction;

import java.util.List;

public final class CompositionErrorHandler implements ErrorHandler, ComposerState, CoroutineContext.Element {
   /**
    * One shared key instance means every handler looks up and replaces the same context slot.
    */
   public static final CompositionErrorKey Key = new CompositionErrorKey();
   public final androidx.compose.runtime.b_2 runtime;

   public CompositionErrorHandler(androidx.compose.runtime.b_2 composition) {
      this.runtime = composition;
   }

   @Override
   public final List<TraceFrame> getFrames(Integer group) {
      // Reads the frame list from the runtime and does not use group.
      return this.runtime.p0();
   }

   @Override
   public final boolean isComposing() {
      return this.runtime.C;
   }

   @Override
   public final boolean handleError(Object source, Throwable th) {
      // Returns whatever attach reports, with mode 3 and this handler bundled alongside the
      // source.
      return FileLocator.attach(th, new SwitchAction(3, this, source));
   }

   @Override
   public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      // A single element folds by calling operation once with itself.
      return operation.invoke(initial, this);
   }

   @Override
   public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final CoroutineContext.Key<?> getKey() {
      return Key;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      // The default implementation gives the empty context when key matches Key, and otherwise
      // gives this element.
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   public static final class CompositionErrorKey implements CoroutineContext.Key<CompositionErrorHandler> {
      @Override
      public final String toString() {
         return "CompositionErrorContext";
      }
   }
}
