/*
 * Collects chars in a growable buffer that must be assigned before ensureCapacity or build runs,
 * since reading an unset lateinit throws, and builds a copy trimmed to length.
 */
package serial

public class CharArrayBuilder : PrimitiveArrayBuilder<CharArray>() {
  var length = 0

  lateinit var buffer: CharArray

  override fun ensureCapacity(i: Int) {
    if (buffer.size < i) {
      val newSize = buffer.size * 2
      // Doubles unless more is asked for: size 8 asked for 10 becomes 16, asked for 20 becomes 20.
      buffer = buffer.copyOf(if (i < newSize) newSize else i)
    }
  }

  override val size: Int
    get() = length

  override fun build(): CharArray {
    return buffer.copyOf(length)
  }

}
