/*
 * Wraps one of four operations as a zero-argument function, chosen by kind, and casts the two
 * untyped arguments to whatever that branch needs. Kinds 0 and 1 make calls, while the other kinds
 * return log messages that start with the describable's joined prefix.
 */
package app.core

import ads.engine.AdsEngine
import dramerex.db0
import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import billing.model.Describable
import billing.product.ProductItem
import java.lang.ref.WeakReference

class DeferredAction(val kind: Int, val primary: Any, val secondary: Any) :
    Function0<Any> {
    /**
     * Any kind other than 0, 1 or 2 falls to the price-error message, so secondary must then be a
     * ProductItem.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (primary as Lifecycle).d(secondary as ScopedLifecycleObserver)
                Unit
            }

            1 -> {
                // Value unused; read only for the side effect of loading the holder class
                AdsEngine.component
                val ref = WeakReference(primary as Context)
                val app = secondary as Application
                db0(app, app, ref)
            }

            2 -> {
                (primary as Describable).logPrefix().joinToString("") + " " +
                        String.format("Consuming purchase with token %s", secondary as String)
            }

            else -> {
                (primary as Describable).logPrefix().joinToString("") + " " +
                        String.format(
                            "Error finding a price for %s.",
                            (secondary as ProductItem).id
                        )
            }
        }
}
