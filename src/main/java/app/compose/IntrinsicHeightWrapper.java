/*
 * Answers intrinsic size and layout queries for the node behind a measure scope. It does this by
 * finding that node's index in a HeightSource and reading the entry at that index. Both methods
 * run the same lookup, so the size and layout for one scope always come from the same index.
 */
package app.compose;

import app.functions.Preconditions;
import app.layout.HeightSource;
import app.layout.Node;
import app.measure.MeasuredLayout;
import app.runtime.MeasureScope;

public final class IntrinsicHeightWrapper extends IntrinsicWrapper {
   public final HeightSource source;

   public IntrinsicHeightWrapper(HeightSource heightSource) {
      this.source = heightSource;
   }

   @Override
   public final int intrinsicSize(MeasureScope scope) {
      // Preconditions.asNode turns the scope into the node that the source can index.
      Node node = Preconditions.asNode(scope);
      HeightSource source = this.source;
      // For example, if the node sits at index 2, the size returned is the source's entry at 2.
      return source.sizeAt(source.indexOf(node));
   }

   @Override
   public final MeasuredLayout intrinsicLayout(MeasureScope scope) {
      Node node = Preconditions.asNode(scope);
      HeightSource source = this.source;
      return source.layoutAt(source.indexOf(node));
   }
}
