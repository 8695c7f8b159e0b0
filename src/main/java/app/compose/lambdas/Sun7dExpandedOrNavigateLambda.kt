/*
 * One function object serves two unrelated call sites, picked by caseIndex, which is fixed at
 * construction. captured and the three untyped parameters are cast per case, so callers must pass
 * them in the order each branch reads them, or the casts throw ClassCastException when invoked.
 */
package app.compose.lambdas

import A.H_2
import J.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.navigation.navigateToContainer
import com.ixtafen.weeronline.navigation.NavContainer
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.ui.screens.sun.Sun7dExpandedContent
import com.ixtafen.weeronline.ui.screens.sun.Sun7dExpandedInfo
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRowMetrics
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRowState
import com.ixtafen.weeronline.ui.screens.sun.rowVerticalPadding

/**
 * Case 0 shows the expanded content of the captured [Sun7dRowState];
 * any other case navigates the captured [MainActivity] to a container.
 */
class Sun7dExpandedOrNavigateLambda(
    val caseIndex: Int,
    val captured: Any?,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        when (caseIndex) {
            0 -> {
                p1 as H_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // The same check as the other row lambdas: changed = 16 makes (changed and 0x11)
                // != 16 false, and changed = 17 makes it true.
                if (composer.u(changed and 1, (changed and 0x11) != 16)) {
                    // Horizontal padding comes from Sun7dRowMetrics with the composer and 6.
                    // Vertical padding is rowVerticalPadding. Both go with Modifier into s0_2.g.
                    Sun7dExpandedContent(
                        (captured as Sun7dRowState).expanded,
                        s0_2.g(Modifier, Sun7dRowMetrics.getHorizontalPadding(composer, 6), rowVerticalPadding),
                        composer,
                        Sun7dExpandedInfo.`$stable`,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val container = p1 as NavContainer
                @Suppress("UNCHECKED_CAST")
                val extras = p2 as Map<String, Any?>
                val requestCustomContainer = p3 as Boolean
                navigateToContainer(captured as MainActivity, container, extras, requestCustomContainer)
            }
        }
    }
}
