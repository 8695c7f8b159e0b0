/*
 * Pairs an optional ISO code with a mutable map of translation strings, and both have defaults.
 */
package app.content.language

data class Language(val iso: String? = null, val translations: MutableMap<String, String> = mutableMapOf(
))
