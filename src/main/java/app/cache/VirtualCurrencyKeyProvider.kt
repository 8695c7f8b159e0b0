package app.cache

import android.view.inputmethod.BaseInputConnection
import input.TextInputHost

/**
 * Provides the virtual currencies cache key, or an input connection for the host's view,
 * depending on [kind].
 */
internal class VirtualCurrencyKeyProvider(
    private val kind: Int,
    private val target: Any,
) : () -> Any {
    /**
     * Any kind other than 0 builds a new BaseInputConnection on every call, and false asks for a
     * non-full editor.
     */
    override fun invoke(): Any = when (kind) {
        0 -> "${(target as AbstractClickableNode).prefix()}.virtualCurrencies"
        else -> BaseInputConnection((target as TextInputHost).view, false)
    }
}
