package text.lowercase

import text.TextValue

/** Extracts a string from [TextValue] and applies [String.lowercase]. */
public class LowercaseValueMapper : Function1<TextValue, String> {
    /** Singleton value for [LowercaseValueMapper].*/
    companion object {
        /** Singleton value. */
        public val instance: LowercaseValueMapper = LowercaseValueMapper()
    }

    /** Extracts a string from [TextValue] and applies [String.lowercase]. */
    override fun invoke(value: TextValue): String = value.text.lowercase()
}
