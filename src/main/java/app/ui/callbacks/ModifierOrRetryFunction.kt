package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Kind 0 builds the rain graph modifier; other kinds tell whether a response carries a 5xx status.
class ModifierOrRetryFunction(
    private val kind: Int,
) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(-840596028)
                // The replace group brackets only this modifier call. p1 and p3 are unused in this
                // kind.
                val modifier = J.g_2.a(Modifier, 2.25f, false)
                composer.endReplaceGroup()
                modifier
            }
            else -> {
                val status = (p3 as Eg.c_2).e().a
                // The bounds are 500 inclusive and 600 exclusive: 503 gives true, 600 gives false.
                500 <= status && status < 600
            }
        }
}
