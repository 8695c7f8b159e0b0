/*
 * Keeps the state of the response-body logging function across suspension, holding the response
 * and its headers for the code that runs after the resume.
 */
package app.logging;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;
import app.http.HttpResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.client.plugins.logging.LoggingKt", f = "Logging.kt", l = 345, m = "Logging$lambda$0$logResponseBody", v = 1)
public final class LogResponseBodyLoggingContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Kept here so the response and headers are still available once the body read completes.
    */
   public HttpResponse response;
   public List headers;
   public int label;

   // Never used directly; always throws.
   public LogResponseBodyLoggingContinuation() {
      super(null);
      throw null;
   }

   public LogResponseBodyLoggingContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marking the sign bit signals a resume, so the function reads the saved response and
      // headers instead of starting anew.
      this.label |= Integer.MIN_VALUE;
      // The nulls are never read on resume, since the state lives in this object's fields.
      return Logging.logResponseBody(null, null, null, null, this);
   }
}
