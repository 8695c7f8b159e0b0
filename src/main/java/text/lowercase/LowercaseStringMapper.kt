package text.lowercase

import text.TextValue

/** Extracts a string from [TextValue] and applies [String.lowercase]. */
public class LowercaseStringMapper : Function1<TextValue, String> {
    /** Singleton value for [LowercaseStringMapper].*/
    companion object {
        /** Singleton value. */
        public val instance: LowercaseStringMapper = LowercaseStringMapper()
    }

    /** Extracts a string from [TextValue] and applies [String.lowercase]. */
    override fun invoke(value: TextValue): String = value.text.lowercase()
}
