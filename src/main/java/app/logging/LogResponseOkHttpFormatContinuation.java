/*
 * Keeps the state of the response-format logging function across its suspension points, holding
 * the response and a byte channel so it can continue after each one.
 */
package app.logging;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;
import app.http.HttpResponse;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.client.plugins.logging.LoggingKt", f = "Logging.kt", l = {437, 443}, m = "Logging$lambda$0$logResponseOkHttpFormat", v = 1)
public final class LogResponseOkHttpFormatContinuation extends ContinuationImpl {
   // Kept so the same channel is read again after the function resumes.
   public io.ktor.utils.io.i_2 channel;
   public Object result;
   public int label;
   // Kept so the resumed function can still reach the response it was logging.
   public HttpResponse response;

   // Never used directly; always throws.
   public LogResponseOkHttpFormatContinuation() {
      super(null);
      throw null;
   }

   public LogResponseOkHttpFormatContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on the label tells the function this is a resume, so it continues from the
      // stored step.
      this.label |= Integer.MIN_VALUE;
      // Null arguments are passed because the resumed call reads the response and channel from
      // this object.
      return Logging.logResponseOkHttpFormat(null, null, null, null, null, this);
   }
}
