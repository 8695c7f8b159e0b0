/*
 * Gathers context menu entries for a Compose node by walking its ancestors into one builder scope,
 * then tidies the list. Components and filters both land in that scope during the walk. Afterwards
 * each non-separator component must pass every filter, and separators are trimmed at the ends and
 * collapsed in the middle.
 */
package app.ui.compose

import androidx.collection.MutableObjectList
import androidx.compose.ui.node.DelegatableNode
import contextmenu.builder.ContextMenuBuilderScope
import contextmenu.data.ContextMenuComponent
import contextmenu.data.ContextMenuData
import contextmenu.data.ContextMenuSeparator
import kotlin.jvm.internal.FunctionReferenceImpl
import traversal.visitAncestorsByKey

    object ContextMenuStateHelperPlaceholder

    object ComposeStateHelper  {
       @JvmStatic
       fun collectFilters(current: DelegatableNode) : ContextMenuData  {
           val scope = ContextMenuBuilderScope()

           // Bound reference to the scope's addFilter
           class AddFilterReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
               FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ((ContextMenuComponent) -> Boolean) -> Unit {
               override fun invoke(filter: (ContextMenuComponent) -> Boolean) {
                   (receiver as ContextMenuBuilderScope).filters.add(filter)
               }
           }

           val addFilter = AddFilterReference(1, scope, ContextMenuBuilderScope::class.java, "addFilter", "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0)
           val callbacks = ViewCallbacks(0, scope)
           // Ancestors reached through the key feed the scope: ViewCallbacks kind 0 runs each
           // builder lambda against scope, and addFilter appends to scope.filters.
           visitAncestorsByKey(current, ContextMenuTraverseKey, ContextMenuVisitor(callbacks, addFilter))

           val result = MutableObjectList<ContextMenuComponent>()
           val components = scope.components
           val size = components.size
           val separator = ContextMenuSeparator
           var previous: ContextMenuComponent? = null
           // atStart turns false on the first non-separator even if the filters reject it, so [A,
           // Sep, B] with A rejected becomes [Sep, B].
           var atStart = true
           for (index in 0 until size) {
               val component = components[index]
               // Separators before the first kept item are skipped entirely
               if (!atStart || component !== separator) {
                   // Consecutive separators collapse, other components must pass every filter
                   var accepted = component !== separator || previous !== separator
                   if (accepted && component !== separator) {
                       val filters = scope.filters
                       for (filterIndex in 0 until filters.size) {
                           if (!filters[filterIndex](component)) {
                               accepted = false
                               break
                           }
                       }
                   }
                   if (accepted) {
                       result.add(component)
                       // previous moves only on accepted items, so in [A, Sep, X, Sep, B] with X
                       // rejected the second Sep still follows a kept Sep and is dropped, giving
                       // [A, Sep, B].
                       previous = component
                   }
                   atStart = false
               }
           }
           // A trailing separator is dropped
           if (result.isNotEmpty() && result[result.lastIndex] === separator) {
               // At most one separator can trail here, since runs of them were already collapsed.
               result.removeAt(result.lastIndex)
           }
           return ContextMenuData(result.asMutableList())
}
    }
