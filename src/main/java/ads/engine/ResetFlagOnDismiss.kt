/*
 * Sets owner.k to false each time the dialog is dismissed, however that happens.
 */
package ads.engine

import dramerex.rf0
import android.content.DialogInterface

class ResetFlagOnDismiss(
    val owner: rf0
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        owner.k.set(false)
    }
}
