/*
 * Pairs a list of trace frames with a flag that says whether the result is complete.
 */
package app.compose;

import java.util.List;

public final class CompositionResult {
   /**
    * Typed as Object even though the constructor only accepts a List<TraceFrame>.
    */
   public final Object value;
   public final boolean complete;

   public CompositionResult(List<TraceFrame> value, boolean complete) {
      this.value = value;
      this.complete = complete;
   }
}
