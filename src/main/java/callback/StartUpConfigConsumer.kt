/*
 * For kind 0, the incoming value must be a BiConsumer, and it is passed to the
 * WebViewStartUpConfig target's accept. Any other kind forwards the value unchanged to the
 * target's invoke.
 */
package callback

import dramerex.vs0
import androidx.webkit.WebViewStartUpConfig
import java.util.function.BiConsumer
import java.util.function.Consumer

class StartUpConfigConsumer(@JvmField val kind: Int, @JvmField val target: Any?) :
    Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                (target as WebViewStartUpConfig).accept(value as BiConsumer<Any?, Any?>)
            }
            else -> {
                (target as vs0).invoke(value)
            }
        }
    }
}
