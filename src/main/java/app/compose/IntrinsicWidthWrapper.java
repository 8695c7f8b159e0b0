/*
 * Answers intrinsic size and layout queries for the node behind a measure scope. It finds that
 * node's index in the WidthSource's LayoutNode and reads the entry at that index.
 */
package app.compose;

import app.functions.Preconditions;
import app.layout.LayoutNode;
import app.layout.WidthSource;
import app.measure.MeasuredLayout;
import app.runtime.MeasureScope;

public final class IntrinsicWidthWrapper extends IntrinsicWrapper {
   public final WidthSource source;

   public IntrinsicWidthWrapper(WidthSource widthSource) {
      this.source = widthSource;
   }

   @Override
   public final int intrinsicSize(MeasureScope scope) {
      WidthSource source = this.source;
      // The index comes from source.node, but the size comes from the source itself, so both must
      // agree on the indexing.
      return source.sizeAt(source.node.indexOf(Preconditions.asNode(scope)));
   }

   @Override
   public final MeasuredLayout intrinsicLayout(MeasureScope scope) {
      LayoutNode node = this.source.node;
      // Layout is read straight from the node rather than from the source, at the same index used
      // for the size.
      return node.layoutAt(node.indexOf(Preconditions.asNode(scope)));
   }
}
