package app.ui.dispatch

import tokens.Token

/**
 * Cursor over a string that moves forward over characters matching a predicate.
 */
internal class CharCursor() : Token {

    /**
     * Must be set before any matching, since the no-argument constructor leaves it null and
     * matches casts it to String.
     */
    var source: String? = null
        private set
    /**
     * The current position: index of the next unread character in source.
     */
    override var amount: Int = 0
override val type: String? get() = source

    constructor(source: String) : this() {
        this.source = source
    }

    /**
     * Retrieves the character at the current position and advances the position
     * if the predicate matches.
     */
    fun consumeIf(predicate: (Char) -> Boolean): Boolean {
        val matches = matches(predicate)
        if (matches) amount++
        return matches
    }

    /**
     * Retrieves the character at the current position and advances the position
     * while the predicate matches.
     */
    fun skipWhile(predicate: (Char) -> Boolean) {
        if (!matches(predicate)) return
        while (matches(predicate)) amount++
    }

    /**
     * Retrieves the character at the current position and matches the predicate
     * on it, without advancing the position.
     */
    fun matches(predicate: (Char) -> Boolean): Boolean {
        // Past the end of source this returns false, so advancing stops at source.length.
        val text = source as String
        return amount < text.length && predicate(text[amount])
    }
}
