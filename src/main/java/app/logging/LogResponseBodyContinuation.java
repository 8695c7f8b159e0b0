/*
 * Lets HttpClientCallLogger.logResponseBody suspend and resume, keeping the logger instance and a
 * tag string that are needed after the resume.
 */
package app.logging;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.plugins.logging.HttpClientCallLogger", f = "HttpClientCallLogger.kt", l = 34, m = "logResponseBody", v = 1)
public final class LogResponseBodyContinuation extends ContinuationImpl {
   public final HttpClientCallLogger owner;
   public Object result;
   /**
    * Saved across the suspension so the resumed call can still use it.
    */
   public String tag;
   public int label;

   public LogResponseBodyContinuation(HttpClientCallLogger httpClientCallLogger, ContinuationImpl continuation) {
      super(continuation);
      this.owner = httpClientCallLogger;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so logResponseBody continues from the stored label instead of
      // starting a new run.
      this.label |= Integer.MIN_VALUE;
      return this.owner.logResponseBody(null, this);
   }
}
