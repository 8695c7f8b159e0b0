/*
 * Stands in for a Uuid during Java serialization. Uuid.writeReplace hands over this proxy. Its
 * longs are written and read most significant first. readResolve then rebuilds a Uuid and returns
 * the shared NIL for all-zero bits.
 */
package uuid

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

internal class UuidProxy(
    var mostSignificantBits: Long,
    var leastSignificantBits: Long,
) : Externalizable {

    /**
     * Externalizable needs this no-arg constructor to create the instance that readExternal then
     * fills.
     */
    @Suppress("unused")
    constructor() : this(0L, 0L)

    private fun readResolve(): Any {
        return if ((mostSignificantBits == 0L) && (leastSignificantBits == 0L)) {
            Uuid.NIL
        } else {
            Uuid(mostSignificantBits, leastSignificantBits)
        }
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSignificantBits)
        output.writeLong(leastSignificantBits)
    }

    @Throws(IOException::class)
    override fun readExternal(input: ObjectInput) {
        // The read order must match the write order in writeExternal, or the two halves swap.
        mostSignificantBits = input.readLong()
        leastSignificantBits = input.readLong()
    }

    private companion object {
        private const val serialVersionUID = 0L
    }
}
