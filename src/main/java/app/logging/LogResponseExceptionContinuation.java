/*
 * Lets HttpClientCallLogger.logResponseException suspend and resume, keeping the logger instance
 * and a message string for the code after the resume.
 */
package app.logging;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.plugins.logging.HttpClientCallLogger", f = "HttpClientCallLogger.kt", l = 29, m = "logResponseException", v = 1)
public final class LogResponseExceptionContinuation extends ContinuationImpl {
   public final HttpClientCallLogger owner;
   public Object result;
   /**
    * Held across the suspension so the resumed call can still log this text.
    */
   public String message;
   public int label;

   public LogResponseExceptionContinuation(HttpClientCallLogger httpClientCallLogger, ContinuationImpl continuation) {
      super(continuation);
      this.owner = httpClientCallLogger;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resume, so logResponseException continues from the saved
      // label rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.logResponseException(null, this);
   }
}
