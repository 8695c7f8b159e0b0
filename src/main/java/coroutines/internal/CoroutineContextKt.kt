/*
 * Merges coroutine contexts and keeps thread-context state for coroutine frames. mergeContexts
 * joins two contexts and handles ThreadContextElement entries specially. newScopeContext builds on
 * it and makes sure an interceptor is present. updateThreadContext searches a continuation's
 * caller frames for an UndispatchedCoroutine and stores the context and value there.
 */
package coroutines.internal

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref

internal fun mergeContexts(context: CoroutineContext, addition: CoroutineContext, copyChildren: Boolean): CoroutineContext {
    val hasElement = context.fold(false, { found, element -> found || element is ThreadContextElement<*> })
    val hasAddition = addition.fold(false, { found, element -> found || element is ThreadContextElement<*> })
    // If neither side holds a ThreadContextElement, it returns the plain sum, in which addition's
    // elements override same-key ones.
    if (!hasElement && !hasAddition) return context + addition
    // Holds the addition elements not yet used; merged keys are removed so they are not appended
    // again at the end.
    val translatedAddition = Ref.ObjectRef<CoroutineContext>().apply { element = addition }
    val result = context.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
        if (element !is ThreadContextElement<*>) {
            acc + element
        } else {
            val newElement =
                translatedAddition.element[element.key]
                if (newElement == null) {
                    // With no matching addition, the element is copied for a child only when
                    // copyChildren is set.
                    acc + if (copyChildren) element.copyForChild() else element
                } else {
                    translatedAddition.element = translatedAddition.element.minusKey(element.key)
                    acc + element.mergeForChild(newElement)
                }
        }
    }
    if (hasAddition) {
        // Leftover addition elements are always copied for a child, whatever copyChildren says.
        translatedAddition.element = translatedAddition.element.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
            if (element is ThreadContextElement<*>) acc + element.copyForChild() else acc + element
        }
    }
    // Leftovers sit on the right, so they win over any same-key element in result.
    return result + translatedAddition.element
}

internal fun updateThreadContext(continuation: Continuation<*>, context: CoroutineContext, value: Any?): UndispatchedCoroutine<*>? {
    if (continuation !is CoroutineStackFrame || context[AudioTrackClickListener] == null) return null
    var frame: CoroutineStackFrame = continuation
    var undispatched: UndispatchedCoroutine<*>? = null
    // Walk up the caller frames until an undispatched coroutine is found or a dispatched one ends the search
    while (frame !is DispatchedCoroutine<*>) {
        // Reaching the top of the caller chain ends the loop with nothing found, so null is
        // returned.
        frame = frame.callerFrame ?: break
        if (frame is UndispatchedCoroutine<*>) {
            undispatched = frame
            break
        }
    }
    undispatched?.saveThreadContext(context, value)
    return undispatched
}

internal fun CoroutineScope.newScopeContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, copyChildren = true)
    // Example: a scope context with no interceptor gets Dispatchers.Default appended.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null) {
        combined + Dispatchers.Default
    } else {
        combined
    }
}
