/*
 * Keeps the result and label of the request-format logging function across its suspension points,
 * so it can continue after each one.
 */
package app.logging;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.client.plugins.logging.LoggingKt", f = "Logging.kt", l = {332, 336}, m = "Logging$lambda$0$logRequestOkHttpFormat", v = 1)
public final class LogRequestOkHttpFormatContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   // Never used directly; always throws.
   public LogRequestOkHttpFormatContinuation() {
      super(null);
      throw null;
   }

   public LogRequestOkHttpFormatContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on the label tells the function this is a resume, so it does not start from
      // the beginning.
      this.label |= Integer.MIN_VALUE;
      // Null arguments are passed because the resumed function reads its state from this
      // continuation.
      return Logging.logRequestOkHttpFormat(null, null, null, null, null, null, this);
   }
}
