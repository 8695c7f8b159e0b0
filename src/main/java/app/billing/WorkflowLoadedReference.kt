/*
 * Wraps WorkflowHandler.onWorkflowLoaded as a bound three-argument function reference that can be
 * passed where a Function3 is expected.
 */
package app.billing

import app.workflow.WorkflowHandler
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class WorkflowLoadedReference(receiver: WorkflowHandler) : FunctionReferenceImpl(3, receiver, WorkflowHandler::class.java, "onWorkflowLoaded", "onWorkflowLoaded(Ljava/lang/String;Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts the arguments to a String id, a Function2 callback and a Continuation, then returns
     * whatever onWorkflowLoaded returns, unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val workflowId: String = p1 as String
        val callback: Function2<*, *, *> = p2 as Function2<*, *, *>
        val continuation: Continuation<*> = p3 as Continuation<*>
        return (receiver as WorkflowHandler).onWorkflowLoaded(workflowId, callback, continuation)
    }
}
