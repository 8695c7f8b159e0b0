/*
 * Lets HttpClientCallLogger.closeResponseLog suspend and resume, keeping the owning logger so the
 * resumed call goes back to the same instance.
 */
package app.logging;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.plugins.logging.HttpClientCallLogger", f = "HttpClientCallLogger.kt", l = 54, m = "closeResponseLog", v = 1)
public final class CloseResponseLogContinuation extends ContinuationImpl {
   /**
    * Fixed at construction, because resumption must reach the logger that started the call.
    */
   public final HttpClientCallLogger owner;
   public Object result;
   public int label;

   public CloseResponseLogContinuation(HttpClientCallLogger httpClientCallLogger, ContinuationImpl continuation) {
      super(continuation);
      this.owner = httpClientCallLogger;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marking the sign bit signals a resume, so closeResponseLog continues from the saved label
      // instead of starting a new run.
      this.label |= Integer.MIN_VALUE;
      return this.owner.closeResponseLog(this);
   }
}
