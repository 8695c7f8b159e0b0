/*
 * Renders a forecast's temperature through MinMaxTemperatureText as row content, using a copy of
 * the style from Q3.a.current.l with its font size replaced by B.p1_2.y(13).
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.screen.main.city.card.MinMaxTemperatureText
import f0.Q3

class MinMaxTemperatureCell(
    val forecast: Forecast,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        MinMaxTemperatureText(
            forecast.temperature,
            textStyle = Q3.a.current.l.copy(
                fontSize = B.p1_2.y(13),
            ),
        )
    }
}
