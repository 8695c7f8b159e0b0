/*
 * Attribute values; the only variant is StringValue, wrapping one string.
 */
package attributes

sealed class AttributeValue {
    data class StringValue(val value: String) : AttributeValue()
}
