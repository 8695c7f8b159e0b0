/*
 * Dispatches one callback value by kind: it stores a JSON element in an encoder under the key on
 * top of its stack, sets a layer's float from a number supplier, or keeps a banner ad in a shared
 * reference.
 */
package app.serialization

import app.graphics.LayerScope
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

// One callback class shared by several call sites; `kind` selects which one this instance serves.
class CallbackAdapter(val kind: Int, val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val element = value as kotlinx.serialization.json.JsonElement
                val encoder = target as JsonTreeEncoder
                @Suppress("UNCHECKED_CAST")
                val stack = encoder.stack as ArrayList<Any?>
                // The last stack entry is used as the key and must be a String, or the cast
                // throws.
                encoder.putElement(stack.last() as String, element)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (value as LayerScope).setFloatValue((target as () -> Number).invoke().toFloat())
            }
            else -> {
                val ad = value as BannerAd
                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<BannerAd>
                ref.element = ad
            }
        }
    }
}
