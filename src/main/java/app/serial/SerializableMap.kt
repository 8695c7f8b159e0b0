/*
 * Externalizable carrier for a map. writeExternal emits a zero flags byte, the entry count, then
 * each key followed by its value. readExternal checks the flags and the count, then rebuilds the
 * map through MapBuilder. readResolve then hands back that rebuilt map in place of the carrier.
 */
package app.serial

import app.collections.EmptyMap
import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Serialized form of a map: the entries are written one by one and the rebuilt map
 * replaces this object through [readResolve].
 */
class SerializableMap : Externalizable {

    @JvmField
    var map: Any? = null

    /**
     * Externalizable needs a public no-argument constructor for deserialization; map holds
     * EmptyMap until readExternal replaces it.
     */
    constructor() {
        map = EmptyMap
    }

    // Leaves the map unset.
    constructor(size: Int)

    private fun readResolve(): Any? = map

    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0) // flags
        // map must hold a Map by the time this is called, or the cast fails.
        val size = (map as Map<*, *>).size
        output.writeInt(size)
        for ((key, value) in map as Map<*, *>) {
            output.writeObject(key)
            output.writeObject(value)
        }
    }

    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        // Only a flags byte of 0, the value writeExternal emits, is accepted.
        if (flags.toInt() != 0) throw InvalidObjectException("Unsupported flags value: $flags")
        val size = input.readInt()
        // A negative count is rejected before any builder is sized with it; a count of 0 yields an
        // empty built map.
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")
        val builder = MapBuilder<Any, Any>(size)
        repeat(size) {
            val key = input.readObject()
            val value = input.readObject()
            builder.put(key, value)
        }
        map = builder.build()
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
