/*
 * Combines three small composables and a measure step behind one class keyed by kind. The
 * composable invoke draws a sun-level detail for kind 0, a grade image from a Forecast for kind 1,
 * or a shadowed text chip for kind 2. The three-argument invoke measures with a minimum height
 * taken from first for kind 3. Any other kind calls release on first and returns Unit.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileDetail
import com.ixtafen.weeronline.screen.main.city.card.SunLevelDetail
import com.ixtafen.weeronline.ui.screens.wintersport.chipCornerRadius
import com.ixtafen.weeronline.ui.screens.wintersport.chipHorizontalPadding
import com.ixtafen.weeronline.ui.screens.wintersport.chipShadowElevation
import com.ixtafen.weeronline.ui.screens.wintersport.chipVerticalPadding
import com.ixtafen.weeronline.ui.theme.WolTheme
import com.ixtafen.weeronline.ui.weather.GradeImage

class TileChipLambda(val kind: Int, val first: Any?) : (Any?, Any?, Any?) -> Any? {

    @Composable
    operator fun invoke(rowScope: Any) {
        when (kind) {
            0 -> SunLevelDetail(first as SunTileDetail.SunLevel)
            // A forecast without digits passes a null weather value to GradeImage.
            1 -> GradeImage((first as Forecast).digits?.weather)
            2 -> {
                val theme = WolTheme
                val bodySmall = theme.typography.bodySmall
                val title = theme.colors.infoChipColors.title
                val shape = RoundedCornerShape(chipCornerRadius)
                // Padding comes after background, so the chip colour also fills the padded area
                // around the text.
                val modifier = Modifier
                    .shadow(chipShadowElevation, shape)
                    .background(theme.colors.tileHeaderColors.chipBackground, RectangleShape)
                    .padding(chipHorizontalPadding, chipVerticalPadding)
                Text(first as String, modifier, title, style = bodySmall)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            3 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                @Suppress("UNCHECKED_CAST")
                val minHeight = (first as () -> Dp).invoke()
                // An unspecified minimum height falls back to zero.
                val placeable = measurable.measure(
                    constraints.copy(
                        minHeight = constraints.constrainHeight(
                            if (minHeight != Dp.Unspecified) with(scope) { minHeight.roundToPx() } else 0,
                        ),
                    ),
                )
                // The child is placed at the origin, and the layout takes the child's measured
                // size. For example, a 40 dp minimum at density 2 asks for 80 px, and
                // constrainHeight clamps that into the incoming range, so with a maxHeight of 60
                // the child gets a minHeight of 60.
                scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
            else -> {
                (first as si.e_2).release()
                Unit
            }
        }
    }
}
