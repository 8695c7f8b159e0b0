/*
 * Counterpart of LongReceiverLambdaOne that builds a SecondaryVelocityBlock instead. It unpacks
 * the first argument, ignores the second, and passes the node's scope and the block to Lb.b_2.k.
 */
package app.ui

import kotlin.jvm.functions.Function2

class LongReceiverLambdaTwo(
    arity: Int,
    receiver: Any?,
    owner: Class<out Any?>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val packedValue = (p1 as z1.o_2).a
        val receiver = this.receiver as ScrollableGestureNode
        Lb.b_2.k(receiver.scopeOwner.scope(), null, null, SecondaryVelocityBlock(receiver, packedValue, null), 3)
        return Unit
    }
}
