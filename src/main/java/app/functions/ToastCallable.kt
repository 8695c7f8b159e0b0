/*
 * Runs one of three zero-argument actions picked by id, using a state value and an extra value
 * fixed at construction. The actions copy a composition local into a shared reference, open the
 * image gallery, or time out a visible toast.
 */
package app.functions

import android.content.Context
import app.ui.locals.PlatformLocals
import app.ui.node.CompositionLocalLookup
import com.ixtafen.weeronline.ui.support.toast.ToastController
import com.ixtafen.weeronline.ui.support.toast.state.VisibleToast
import com.ixtafen.weeronline.ui.util.openImageGallery
import kotlin.jvm.internal.Ref

internal class ToastCallable(
    private val `$toast_id`: Int,
    private val `$toast_state`: Any?,
    private val `$toast_extra`: Any?
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (`$toast_id`) {
            0 -> {
                `$toast_extra` as LocalConsumerNode

                val key = PlatformLocals.sharedLocal
                // The value is read at the consumer node and stored in the ref, so the caller
                // reads it from the ref after this returns.
                val localValue = CompositionLocalLookup.currentValueOf(`$toast_extra`, key)
                (`$toast_state` as Ref.ObjectRef<Any?>).element = localValue
                return Unit
            }

            1 -> {
                `$toast_state` as Context
                `$toast_extra` as String
                openImageGallery(`$toast_state`, `$toast_extra`)
                return Unit
            }

            else -> {
                `$toast_state` as ToastController
                `$toast_extra` as VisibleToast
                val visibleToast = `$toast_extra`
                val toastId = visibleToast.id
                // Only the toast's id reaches the controller, which times out that toast.
                `$toast_state`.timeout(toastId)
                return Unit
            }
        }
    }
}
