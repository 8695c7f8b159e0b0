/*
 * Looks up a drawable named after the grade at runtime and shows it, or shows nothing when no such
 * drawable exists.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

@Composable
fun GradeImage(
    grade: Int?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // A null grade builds the name "ic_grade_null"; any name without a drawable yields 0.
    val resId = context.resources.getIdentifier(
        "ic_grade_$grade",
        "drawable",
        context.packageName,
    )
    // No drawable exists for this grade
    if (resId == 0) {
        return
    }
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier,
    )
}
