/*
 * Keeps the state of the observe function across suspension, holding the channel, the logging
 * plugin and its entry so the function can continue after each one.
 */
package app.logging;

import app.content.LoggingPlugin;
import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.client.plugins.logging.ObservingUtilsKt", f = "ObservingUtils.kt", l = {14, 15, 31, 33}, m = "observe", v = 1)
public final class ObserveContinuation extends ContinuationImpl {
   public io.ktor.utils.io.v_2 channel;
   public LoggingPlugin loggingPlugin;
   // The entry is kept with the plugin so the resumed call works on the same logging record.
   public LoggingPlugin.Entry entry;
   public Object result;
   public int stateLabel;

   // Never used directly; always throws.
   public ObserveContinuation() {
      super(null);
      throw null;
   }

   public ObserveContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on stateLabel marks a resume, so observe continues from the stored label
      // rather than starting over.
      this.stateLabel = this.stateLabel | Integer.MIN_VALUE;
      // Null arguments are enough because the resumed function takes the channel, plugin and entry
      // from this object.
      return ObservingUtils.observe(null, null, this);
   }
}
