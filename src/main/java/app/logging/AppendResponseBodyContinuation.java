/*
 * Keeps the state of the response-body append function across suspension points, so that function
 * can resume where it stopped.
 */
package app.logging;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.client.plugins.logging.LoggingUtilsKt", f = "LoggingUtils.kt", l = 79, m = "appendResponseBody", v = 1)
public final class AppendResponseBodyContinuation extends ContinuationImpl {
   /**
    * Charset, builder and result hold the suspended function's working values between resumptions.
    */
   public Charset charset;
   public StringBuilder builder;
   public Object result;
   public int label;

   // Never used directly; always throws.
   public AppendResponseBodyContinuation() {
      super(null);
      throw null;
   }

   public AppendResponseBodyContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resume, so the function continues from the
      // stored label rather than starting again.
      this.label |= Integer.MIN_VALUE;
      // The arguments are null because a resumed call takes its state from this object's fields.
      return LoggingUtils.appendResponseBody(null, null, null, this);
   }
}
