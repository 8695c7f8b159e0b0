package com.ixtafen.weeronline.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/** The shapes of the app's buttons. */
@Immutable
class WolShapes(
    val button: CornerBasedShape = RoundedCornerShape(8.dp),
    val iconButton: CornerBasedShape = CircleShape,
)

/** The shapes in use; WolAppTheme provides them, outside it the defaults apply. */
val localShapes = staticCompositionLocalOf { WolShapes() }
