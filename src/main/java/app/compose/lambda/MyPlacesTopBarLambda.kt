/*
 * Captures the state, click handler, modifier and edit flag of a MyPlacesTopBarView call and
 * replays them when invoked as a (Composer, Int) function.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesScreenUiState
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesTopBarView
import kotlin.jvm.internal.k_2

class MyPlacesTopBarLambda(
    val uiState: MyPlacesScreenUiState,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val showEdit: Boolean,
    val changedBits: Int,
    val extraBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only changedBits gets bit 0 set, while extraBits passes through untouched.
        MyPlacesTopBarView(uiState, onClick, modifier, showEdit, composer, k_2.E(changedBits or 1), extraBits)
    }
}
