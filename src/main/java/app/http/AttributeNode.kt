/*
 * Keeps typed attributes as an immutable chain of nodes keyed by KClass, and the chain ends in
 * another AbstractEncoder. withTypeOf removes any node for a type and, given a non-null value,
 * puts a new node for it at the front; lookups walk the chain to the first matching key.
 */
package app.http

import Eh.t_2
import ai.n_2
import ai.s_2
import app.serialization.AbstractEncoder
import kotlin.reflect.KClass

class AttributeNode<K : Any>(
    val key: KClass<K>,
    val value: K,
    val next: AbstractEncoder,
) : AbstractEncoder(4) {

    override fun <T : Any> withTypeOf(kc: KClass<T>, o: T?): AbstractEncoder {
        // Only nodes on the path to a changed tail are copied. When nothing below has changed,
        // this node is reused as it is.
        val nn = if (kc != key) next.withTypeOf(kc, null).let { nn2 ->
            if (nn2 === next) this else AttributeNode(key, value, nn2)
        } else {
            next
        }

        return if (o != null) AttributeNode(kc, o, nn) else nn
    }

    override fun toString(): String {
        return t_2.A0(
            t_2.K0(s_2.o0(n_2.c0({ node: AttributeNode<*> -> node.next as? AttributeNode<*> }, this))),
            null,
            "{",
            "}",
            0,
            { node: AttributeNode<*> -> "${node.key}=${node.value}" },
            25,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> decodeSerializableFor(kc: KClass<T>): T =
        if (kc == key) {
            C8.c_2.o(kc).cast(value)
        } else {
            next.decodeSerializableFor(kc)
        }
}
