/*
 * Collects the controller's toasts and stacks them in a full-width column, wiring each item's
 * removal, action and timeout back to the controller by toast id. The column records its own
 * window top and compares it with the anchor's bottom edge. It then pushes its content down so
 * toasts start that far below the host's top, plus an 8 dp gap.
 */
package com.ixtafen.weeronline.ui.support.toast.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.support.toast.ToastController

private val toastGap = 8.dp
private val horizontalPadding = 12.dp

@Composable
fun ToastHost(
    controller: ToastController,
    anchor: ToastAnchorState,
    modifier: Modifier = Modifier,
) {
    val toasts by controller.toasts.collectAsState()
    // Top of this host in window coordinates, used to offset toasts below the anchor.
    val hostTop = remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    val anchorTop = anchor.bottomInWindow
    // With anchor bottom 300 px and host top 100 px, the offset is 200 px; an anchor bottom above
    // the host top gives 0, as does a missing anchor.
    val scrolledOffsetPx = if (anchorTop != null) {
        (anchorTop - hostTop.floatValue).coerceAtLeast(0f)
    } else {
        0f
    }
    val offsetDp = with(density) { scrolledOffsetPx.toDp() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                hostTop.floatValue = coordinates.positionInWindow().y
            }
            .padding(top = offsetDp + toastGap),
    ) {
        for (toast in toasts) {
            // Keying by id keeps each item's animation state attached to its toast when a toast is
            // prepended or replaced.
            key(toast.id) {
                ToastItem(
                    visibleToast = toast,
                    onRemoved = { controller.remove(toast.id) },

                    onAction = { controller.performAction(toast.id) },
                    onTimeout = { controller.timeout(toast.id) },
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                )
            }
        }
    }
}
