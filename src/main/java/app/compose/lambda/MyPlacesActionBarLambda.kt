/*
 * Supplies the action-bar row content for the my-places screen, showing the edit button whenever
 * the UI state is anything other than Empty.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesScreenUiState
import com.ixtafen.weeronline.ui.screens.myplaces.component.EditButton

class MyPlacesActionBarLambda(
    val uiState: MyPlacesScreenUiState,
    val showSelection: Boolean,
    val onClick: () -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // The edit action is only shown when there are places to edit.
        if (uiState != MyPlacesScreenUiState.Empty) {
            // The trailing 0 passes no changed flags, and neither the incoming changed value nor
            // the rowScope receiver is forwarded.
            EditButton(showSelection, onClick, composer, 0)
        }
    }
}
