/*
 * Keeps the state of BinaryLogBodyFilter.filterAll while it suspends, so it can pick up again at
 * the same point. The fields hold the bytes, buffers, charset, request, content length, read
 * channel and filter index that the function needs again after each resume.
 */
package app.logging;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;
import app.io.Buffer;
import app.ui.dispatch.ContentEncoder;

import java.nio.charset.Charset;

@DebugMetadata(c = "io.ktor.client.plugins.logging.LogBodyFilterKt$BinaryLogBodyFilter$1", f = "LogBodyFilter.kt", l = {123, 136, 171}, m = "filterAll", v = 1)
public final class FilterAllContinuation extends ContinuationImpl {
   // The filter whose filterAll is re-entered on every resume.
   public final BinaryLogBodyFilter filter;
   public byte[] bytes;
   public Buffer outgoing;
   public Charset charset;
   public ContentEncoder request;
   public Buffer incoming;
   public Long contentLength;
   public io.ktor.utils.io.i_2 readChannel;
   public Object cursor;
   public int label;
   // Position within the filter work, kept so a resume does not repeat steps already done.
   public int filterIndex;

   public FilterAllContinuation(BinaryLogBodyFilter logBodyFilter, ContinuationImpl continuation) {
      super(continuation);
      this.filter = logBodyFilter;
   }

   @Override
   public final Object invokeSuspend(Object cursor) {
      this.cursor = cursor;
      // The sign bit tells filterAll that this is a resume, so it continues from the stored label.
      this.label |= Integer.MIN_VALUE;
      // Null arguments are enough here, since the resumed function restores its working values
      // from this object.
      return this.filter.filterAll(null, null, null, null, this);
   }
}
