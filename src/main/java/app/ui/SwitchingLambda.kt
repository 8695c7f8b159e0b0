/*
 * One function object that chooses its behaviour by an integer kind. It reads its two untyped
 * slots as that kind expects.
 */
package app.ui

import M.j0_2
import N.r_2
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.cms.`AdCmsContentItemKt$AdCmsContentItem$lambda$1$0$$inlined$onDispose$1`
import descriptors.ClassSerialDescriptorBuilder
import runtime.DisposableEffectScope
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer

/**
 * One-argument function whose behaviour is selected by [kind].
 */
class SwitchingLambda : (Any?) -> Any? {

    /**
     * 0 through 3 select a specific branch; any other value chains two functions.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The argument order differs from the other constructor: the function goes into second.
     */
    constructor(function: Function1<*, *>, first: Any?, kind: Int) {
        this.kind = kind
        second = function
        this.first = first
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Subtracts p from a shared float and passes the new value on; for example,
                // element 10 and p 3 passes 7.
                val delta = p as Float
                val ref = first as Ref.FloatRef
                ref.element -= delta
                (second as Function1<Any?, Any?>)(ref.element)
                return Unit
            }
            1 -> {
                // Registers two descriptor elements, "key" then "value", in that order.
                val builder = p as ClassSerialDescriptorBuilder
                builder.a("key", (first as KSerializer<*>).descriptor)
                builder.a("value", (second as KSerializer<*>).descriptor)
                return Unit
            }
            2 -> {
                // Calls first with the item's index and the current value read from second.
                val index = (p as j0_2.c_2).index
                val current = (second as r_2).f().b
                (first as Function2<Any?, Any?, Any?>)(index, current)
                return Unit
            }
            3 -> {
                // Returns an onDispose result built from the handler and the state.
                p as DisposableEffectScope
                return `AdCmsContentItemKt$AdCmsContentItem$lambda$1$0$$inlined$onDispose$1`(
                    second as Function1<AdState, Unit>,
                    first as AdState
                )
            }
            else -> {
                (second as Function1<Any?, Any?>)(p)
                (first as Function1<Any?, Any?>)(p)
                return Unit
            }
        }
    }
}
