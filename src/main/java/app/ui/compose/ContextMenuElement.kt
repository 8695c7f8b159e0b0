/*
 * Creates a context menu area node that delegates to a components node whose builder is
 * ContextMenuCallbacks branch 0, bound back to the area node so its current content runs with the
 * scope and LocalContext.
 */
package app.ui.compose

import androidx.compose.ui.node.ModifierNodeElement
import liveblog.ui.LiveBlogLambda

internal class ContextMenuElement(
    val lambda : LiveBlogLambda
) : ModifierNodeElement<ContextMenuAreaNode>() {
    /**
     * The components node's builder calls back into content, so update only needs to replace
     * the lambda.
     */
    override fun create(): ContextMenuAreaNode {
        val node = ContextMenuAreaNode(0)
        node.content = lambda
        val builder = ContextMenuCallbacks(0, node)
        val componentsNode = ContextMenuComponentsNode(0)
        componentsNode.builder = builder
        node.delegate(componentsNode)
        return node
    }

    override fun update(node: ContextMenuAreaNode) {
        node.content = lambda
    }

    override fun hashCode(): Int {
        return lambda.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Equality is by lambda identity, so a new lambda instance makes Compose call update on
        // the existing node.
        return (this === other) || (other is ContextMenuElement && lambda === other.lambda)
    }
}
