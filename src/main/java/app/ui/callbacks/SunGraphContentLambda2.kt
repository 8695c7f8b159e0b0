/*
 * Captures the arguments of a SunGraphContent call so the call can be stored and later run as a
 * parameterless composable. invoke forwards twelve of the fields unchanged.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import com.ixtafen.weeronline.screen.main.city.card.SunGraphContent
import com.ixtafen.weeronline.ui.support.graph.GraphConfig

/**
 * The nullable fields headerSelector, height and onSelect are forwarded as they are, so
 * SunGraphContent decides what their absence means.
 */
class SunGraphContentLambda2(
    val input: SunGraphInput,
    val graphState: TimeSeriesGraphState,
    val headerSelector: SunTileHeaderSelector?,
    val onHeaderClick: Function0<Unit>,
    val modifier: Modifier,
    val onDismiss: Function0<Unit>,
    val config: GraphConfig,
    val content: @Composable BoxScope.() -> Unit,
    val mode: SunTileHeaderSelector.Mode,
    val height: Float?,
    val onSelect: Function1<SunTileHeaderSelector.Mode, Unit>?,
    val emptyContent: @Composable BoxScope.() -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val forceFlags: Int
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so the field order must match SunGraphContent's
        // parameter order. Reordering either side would swap same-typed values such as
        // onHeaderClick and onDismiss without any error.
        SunGraphContent(
            input,
            graphState,
            headerSelector,
            onHeaderClick,
            modifier,
            onDismiss,
            config,
            content,
            mode,
            height,
            onSelect,
            emptyContent,
        )
    }
}
