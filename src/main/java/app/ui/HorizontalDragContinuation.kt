/*
 * Holds the suspended state of a horizontal drag step so I_2.f can resume it; resuming stores the
 * result, sets the sign bit of label and calls I_2.f again with this continuation.
 */
package app.ui

import F.I_2
import F.s0_2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HorizontalDragContinuation : ContinuationImpl {
    var function: Function1<*, *>? = null
    var pointerScope: AwaitPointerEventScope? = null
    var dragState: s0_2? = null
    var scope: AwaitPointerEventScope? = null
    var ref: kotlin.jvm.internal.G_2? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * The no-argument constructor always throws, so a completion must be supplied.
     */
    constructor() : super(null) {
        throw NullPointerException()
    }

    constructor(completion: Continuation<Any?>?) : super(completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return I_2.f(null, 0L, null, this)
    }
}
