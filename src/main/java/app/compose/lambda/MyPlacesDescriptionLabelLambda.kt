/*
 * Captures every argument of a MyPlacesDescriptionLabel call so that invoke can replay it as a
 * (Composer, Int) function, passing the arguments in the order they were stored.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesDescriptionLabel
import kotlin.jvm.internal.k_2

class MyPlacesDescriptionLabelLambda(
    val textResId: Int,
    val horizontalAlignment: Alignment.Horizontal,
    val color: Color,
    val textStyle: TextStyle,
    val modifier: Modifier,
    val changedBits: Int,
    val extraBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changedBits gets its lowest bit set before k_2.E, so 0b100 becomes 0b101, while
        // extraBits goes through unchanged as the last argument.
        MyPlacesDescriptionLabel(
            textResId,
            horizontalAlignment,
            color,
            textStyle,
            modifier,
            composer,
            k_2.E(changedBits or 1),
            extraBits,
        )
    }
}
