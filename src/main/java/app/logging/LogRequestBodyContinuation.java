/*
 * Keeps the state of the request-body logging function across suspension, holding the request and
 * its header list for use after the resume.
 */
package app.logging;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;
import app.ui.dispatch.HttpMethods;

import java.util.List;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.client.plugins.logging.LoggingKt", f = "Logging.kt", l = 150, m = "Logging$lambda$0$logRequestBody", v = 1)
public final class LogRequestBodyContinuation extends ContinuationImpl {
   public Object result;
   /**
    * The request and headers are kept here so they are still at hand when the body has been read.
    */
   public HttpMethods request;
   public List headers;
   public int label;

   // Never used directly; always throws.
   public LogRequestBodyContinuation() {
      super(null);
      throw null;
   }

   public LogRequestBodyContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this as a resume, so logRequestBody continues from its saved label and
      // fields.
      this.label |= Integer.MIN_VALUE;
      // Every argument is null because the resumed call relies only on this object.
      return Logging.logRequestBody(null, null, null, null, null, null, null, null, this);
   }
}
