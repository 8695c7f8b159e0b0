package uuid

import app.interaction.StringUtils
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

/**
 * A class that represents an immutable universally unique identifier (UUID).
 * A UUID represents a 128-bit value.
 *
 * Serialization goes through [UuidProxy].
 */
public class Uuid(
    public val mostSignificantBits: Long,
    public val leastSignificantBits: Long,
) : Comparable<Uuid>, Serializable {

    /**
     * Rejects any stream holding a Uuid directly; valid streams carry a UuidProxy, which
     * writeReplace substitutes.
     */
    @Throws(InvalidObjectException::class)
    private fun readObject(ignored: ObjectInputStream?) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    /**
     * Serialization writes the proxy instead of this object, so only the two longs go into the
     * stream.
     */
    private fun writeReplace(): Any {
        return UuidProxy(mostSignificantBits, leastSignificantBits)
    }

    public object UuidFactory {
        /**
         * Static factory to retrieve a type 4 (pseudo randomly generated) UUID.
         *
         * @return  A randomly generated `Uuid`
         */
        @JvmStatic
        public fun randomUuid(): Uuid {
            val rnd = SecureRandomHolder.random
            val bytes = ByteArray(16)
            rnd.nextBytes(bytes)

            // High nibble of byte 6 becomes 4, e.g. 0xAB turns into 0x4B.
            bytes[6] = ((bytes[6].toInt() and 0x0f) or 0x40).toByte() // clear version; set to version 4
            // Top two bits of byte 8 become 10, e.g. 0xFF turns into 0xBF.
            bytes[8] = ((bytes[8].toInt() and 0x3f) or 0x80).toByte() // clear variant; set to IETF variant

            val msb = UuidCodec.decode(0, bytes)
            val lsb = UuidCodec.decode(8, bytes)
            return if (msb == 0L && lsb == 0L) NIL else Uuid(msb, lsb)
        }
    }

    /**
     * Compares this object to the specified object.  The result is `true` if and
     * only if the argument is a `Uuid` object that contains the same value,
     * bit for bit, as this object.
     *
     * @param   other
     * The object to compare with.
     *
     * @return  `true` if the objects are the same; `false` otherwise.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Uuid) {
            return false
        }
        return mostSignificantBits == other.mostSignificantBits &&
                leastSignificantBits == other.leastSignificantBits
    }

    /**
     * Returns a hash code for this `Uuid`.
     *
     * @return  A hash code value for this `Uuid`.
     */
    public override fun hashCode(): Int {
        return (mostSignificantBits xor leastSignificantBits)
            .hashCode()
    }

    /**
     * Orders by the high half, then the low half, both unsigned: a high half of 0x8000000000000000
     * sorts after 0x7FFFFFFFFFFFFFFF.
     */
    public override operator fun compareTo(other: Uuid): Int {
        return if (mostSignificantBits != other.mostSignificantBits) {
            java.lang.Long.compareUnsigned(mostSignificantBits, other.mostSignificantBits)
        } else {
            java.lang.Long.compareUnsigned(leastSignificantBits, other.leastSignificantBits)
        }
    }


    /**
     * Returns a `String` object representing this `Uuid` in the hexadecimal
     * 8-4-4-4-12 form separated by hyphens.
     *
     * @return  A string representation of this `Uuid`
     */
    public override fun toString(): String {
        // 32 hex digits plus 4 hyphens; hyphens at 8, 13, 18 and 23 give the 8-4-4-4-12 groups.
        val chars = ByteArray(36)
        UuidCodec.encode(mostSignificantBits, chars, 0, 0, 4)
        chars[8] = '-'.code.toByte()
        UuidCodec.encode(mostSignificantBits, chars, 9, 4, 6)
        chars[13] = '-'.code.toByte()
        UuidCodec.encode(mostSignificantBits, chars, 14, 6, 8)
        chars[18] = '-'.code.toByte()
        UuidCodec.encode(leastSignificantBits, chars, 19, 0, 2)
        chars[23] = '-'.code.toByte()
        UuidCodec.encode(leastSignificantBits, chars, 24, 2, 8)
        return StringUtils.toAsciiString(chars)
    }

    public companion object {
        /**
         * Shared all-zero instance, also returned when a zero proxy is deserialized.
         */
        public val NIL: Uuid = Uuid(0L, 0L)
    }
}
