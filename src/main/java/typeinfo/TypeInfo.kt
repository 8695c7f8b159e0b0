/*
 * Compares by Kotlin type when one is present, and by class only when both lack one. An instance
 * with a type never equals one without, and hashCode follows the same choice.
 */
package typeinfo

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(
    val type: KClass<*>,
    val kotlinType: KType?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        if (kotlinType == null) {
            if (other.kotlinType != null) return false
            return type == other.type
        }
        return kotlinType == other.kotlinType
    }

    override fun hashCode(): Int = kotlinType?.hashCode() ?: type.hashCode()
    override fun toString(): String = "TypeInfo(${kotlinType ?: type})"
}
