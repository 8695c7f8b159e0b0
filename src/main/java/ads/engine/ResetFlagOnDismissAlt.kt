/*
 * Clears owner.k to false on every dismissal of the attached dialog.
 */
package ads.engine

import dramerex.rf0
import android.content.DialogInterface

class ResetFlagOnDismissAlt(
    val owner: rf0
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        owner.k.set(false)
    }
}
