/*
 * For kind 0, treats target as rf0 and sets its k flag to false. For any other kind, calls
 * onDialogClick on target as a CastController.
 */
package ads.engine

import dramerex.rf0
import android.content.DialogInterface
import player.overlay.CastController

class TaggedClickListener(
    val kind: Int,
    val target: Any,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> (target as rf0).k.set(false)
            else -> (target as CastController).onDialogClick()
        }
    }
}
