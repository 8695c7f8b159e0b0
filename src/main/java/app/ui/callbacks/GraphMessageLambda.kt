/*
 * Supplies row content for two graph slots, chosen by kind. Kind 0 shows the no-sun-expected
 * message pill, styled by the GraphConfig in first. Any other kind reads a Forecast from first and
 * shows its precipitation amount.
 */
package app.ui.callbacks

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.GraphMessagePill
import com.ixtafen.weeronline.ui.weather.PrecipitationAmountText

class GraphMessageLambda(val kind: Int, val first: Any?) {
    @Composable
    operator fun invoke(rowScope: Any) {
        return when (kind) {
            0 -> GraphMessagePill(
                stringResource(R.string.graph_sun_no_sun_expected),
                first as GraphConfig,
            )
            else -> {
                val forecast = first as Forecast
                // A forecast without precipitation passes null as the amount, and the unit text
                // uses the l typography style shrunk to 13 sp with the highlight colour.
                PrecipitationAmountText(
                    precipitation = forecast.precipitation?.amount,
                    unitTextStyle = MaterialTheme.typography.l.copy(fontSize = 13.sp),
                    highlightColor = colorResource(com.ixtafen.weeronline.R.color.highlight_text_color),
                )
            }
        }
    }
}
