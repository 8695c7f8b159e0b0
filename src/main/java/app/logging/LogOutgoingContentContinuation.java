/*
 * Keeps the state of the outgoing-content logging function across suspensions, holding the plugin,
 * the result and two byte channels so the logic can continue after each one.
 */
package app.logging;

import app.content.LoggingPlugin;
import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.client.plugins.logging.LoggingKt", f = "Logging.kt", l = {194, 226, 231, 246, 259}, m = "Logging$lambda$0$logOutgoingContent", v = 1)
public final class LogOutgoingContentContinuation extends ContinuationImpl {
   public LoggingPlugin loggingPlugin;
   public Object result;
   // The channel and source are kept so the same streams are used again after the function
   // resumes.
   public io.ktor.utils.io.i_2 channel;
   public io.ktor.utils.io.i_2 source;
   public int label;

   // Never used directly; always throws.
   public LogOutgoingContentContinuation() {
      super(null);
      throw null;
   }

   public LogOutgoingContentContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flagging the label with the sign bit marks a resume, so the function reads its state from
      // here instead of starting over.
      this.label |= Integer.MIN_VALUE;
      // The nulls stand in for arguments that a resumed call does not read.
      return Logging.logOutgoingContent(null, null, null, null, null, null, null, this);
   }
}
