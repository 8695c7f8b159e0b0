/*
 * Matches the clicked index against five stored indices and starts the matching block on owner.b_5
 * through zi3.a.
 */
package ads.engine

import dramerex.by0
import dramerex.ds
import dramerex.jf0
import dramerex.mu0
import dramerex.rf0
import dramerex.ym
import dramerex.zi3
import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DebugMenuClickListener(
    val optionIndex: Int,
    val owner: rf0,
    val adInspectorSettingsIndex: Ref.IntRef,
    val openAdInspectorIndex: Ref.IntRef,
    val showSettingsOption: Int,
    val openDebugOption: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val scope = owner.b_5
        // Branches are checked in order, so a shared index runs only the first match. The
        // Ref.IntRef values are read at click time. Any other index is logged and clears owner.k.
        when (which) {
            optionIndex -> zi3.a(scope, ym(owner, null, 2))
            adInspectorSettingsIndex.element -> zi3.a(scope, jf0(owner, null, 0))
            openAdInspectorIndex.element -> zi3.a(scope, by0(owner, null, 1))
            showSettingsOption -> zi3.a(scope, ds(owner, null, 4))
            openDebugOption -> zi3.a(scope, jf0(owner, null, 1))
            else -> {
                mu0.c("Unsupported debug menu option: $which", null)
                owner.k.set(false)
            }
        }
    }
}
