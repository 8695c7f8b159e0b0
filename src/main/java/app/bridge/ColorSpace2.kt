package app.bridge

import colors.ColorFactory

/**
 * Base of a color space identified by a name, a packed color model and an id between -1 and 63.
 */
abstract class ColorSpace2(
	val spaceId: Int,
	val model: Long,
	val name: String
) {

	init {
		require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
		// Bounds are inclusive, so -1 and 63 pass while -2 and 64 fail.
		require(!(spaceId < -1 || spaceId > 63)) { "The id must be between -1 and 63" }
	}

	abstract fun fromXyz(v: FloatArray): FloatArray

	abstract fun getMinValue(component: Int): Float

	abstract fun getMaxValue(component: Int): Float

	open fun isSrgb(): Boolean {
		return false
	}

	/** Converts to XYZ and packs the first two components into one long. */
	open fun toXy(v0: Float, v1: Float, v2: Float): Long {
		val xyz = toXyz(floatArrayOf(v0, v1, v2))
		val first = xyz[0]
		val second = xyz[1]
		// The raw bits of xyz[0] fill the high 32 bits and those of xyz[1] the low 32. The mask
		// keeps sign extension out: -1.0f has bits 0xBF800000, which toLong() widens to
		// 0xFFFFFFFFBF800000 and would overwrite the first component.
		return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Matches on the exact runtime class, so an instance of a subclass never equals one of its
		// parent.
		if ((other == null) || this::class != other::class) return false

		other as ColorSpace2

		if (spaceId != other.spaceId) return false
		if (name != other.name) return false
		return ColorModels.areEqual(this.model, other.model)
	}

	abstract fun toXyz(v: FloatArray): FloatArray

	open fun toZ(v0: Float, v1: Float, v2: Float): Float {
		return toXyz(floatArrayOf(v0, v1, v2))[2]
	}

	open fun xyzaToColor(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace2): Long {
		// The upper half of the packed model holds the component count.
		val values = FloatArray((model shr 32).toInt())
		// Indexes 0 to 2 are always written, so a model whose upper half holds less than 3 throws
		// ArrayIndexOutOfBoundsException. Any slots past 2 stay 0.
		values[0] = x
		values[1] = y
		values[2] = z
		val converted = fromXyz(values)
		return ColorFactory.create(converted[0], converted[1], converted[2], alpha, colorSpace)
	}

	override fun hashCode(): Int {
		var result = name.hashCode() * 31
		result = HashMixer.mix(result, this.model, 31) + spaceId
		return result
	}

	final override fun toString(): String {
		return "$name (id=$spaceId, model=${ColorModels.describe(this.model)})"
	}
}
