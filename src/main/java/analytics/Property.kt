package analytics

/**
 * A user property: the key it is set under and its text value.
 */
interface Property {
    val key: String
    val value: String
}
