/*
 * Keeps the locals and resume point of EngineInterceptor's suspending execute call so it can pause
 * and continue. Each resume stores the incoming result, flags the label and re-enters the owner's
 * entry point with this object.
 */
package app.coil

import Jh.c_2
import Jh.d_2
import coil.intercept.EngineInterceptor
import coil.request.ImageRequest
import kotlin.jvm.internal.H_2

// Holds the suspended state of EngineInterceptor's "execute" call between resumptions
@d_2(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = [122, 126, 144], m = "execute")
class EngineInterceptorContinuation(
    @JvmField val owner: EngineInterceptor,
    completion: c_2?
) : c_2(completion) {
    @JvmField var savedInterceptor: EngineInterceptor? = null
    @JvmField var savedRequest: ImageRequest? = null
    @JvmField var savedValue: Any? = null
    @JvmField var savedTarget: Any? = null
    @JvmField var firstRef: H_2? = null
    @JvmField var secondRef: H_2? = null
    @JvmField var thirdRef: H_2? = null
    @JvmField var fourthRef: H_2? = null
    @JvmField var result: Any? = null
    /**
     * The OR below turns label 2 into -2147483646, a negative value.
     */
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this continuation as being resumed
        this.label = this.label or Int.MIN_VALUE
        // Only this continuation carries state into the call; every other argument is null.
        return EngineInterceptor.b(owner, null, null, null, null, this)
    }
}
