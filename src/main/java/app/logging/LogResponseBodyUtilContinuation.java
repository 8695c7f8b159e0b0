/*
 * Keeps the state of the utility response-body logging function across its suspension points. It
 * holds the logger and the string builder that collects the body text.
 */
package app.logging;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.client.plugins.logging.LoggingUtilsKt", f = "LoggingUtils.kt", l = {59, 62, 62, 62}, m = "logResponseBody", v = 1)
public final class LogResponseBodyUtilContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public HttpClientCallLogger owner;
   // The builder keeps the text gathered so far, so nothing is lost when the function suspends.
   public StringBuilder builder;

   // Never used directly; always throws.
   public LogResponseBodyUtilContinuation() {
      super(null);
      throw null;
   }

   public LogResponseBodyUtilContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the function this is a resume, so it continues from the saved label
      // with the saved logger and builder.
      this.label |= Integer.MIN_VALUE;
      // Null arguments suffice because the resumed call restores its values from here.
      return LoggingUtils.logResponseBody(null, null, this);
   }
}
