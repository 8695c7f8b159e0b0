package com.ixtafen.weeronline.screen.main.city.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.ui.support.DateTimeText
import com.ixtafen.weeronline.ui.weather.GradeImage
import com.ixtafen.weeronline.ui.weather.PrecipitationAmountText
import com.ixtafen.weeronline.ui.weather.TemperatureText
import com.ixtafen.weeronline.ui.weather.WeatherSymbolImage
import com.ixtafen.weeronline.ui.weather.WindImage

@Composable
fun TwoWeeksForecastBlock(forecasts: List<Forecast>, modifier: Modifier = Modifier) {
  // Dividers are Row children too, so SpaceEvenly spaces them the same way as the day columns.
  Row(
      modifier = modifier.height(IntrinsicSize.Min),
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.Top) {
        forecasts.forEachIndexed { index, forecast ->
          // Vertical divider between two days
          if (index > 0) {
            Box(
                modifier =
                    Modifier.width(dimensionResource(R.dimen.divider_height))
                        .fillMaxHeight(fraction = 1f)
                        .background(color = colorResource(R.color.divider_color)))
          }
          TwoWeeksForecastRow(forecast)
        }
      }
}

@Composable
private fun TwoWeeksForecastRow(forecast: Forecast, modifier: Modifier = Modifier) {

  Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    val intervalStartMillis = forecast.intervalStart.millis
    DateTimeText(
        uiFormatter = { it.formatDayOfWeek(intervalStartMillis) },
        color = colorResource(R.color.primary_text_color))
    DateTimeText(
        dateTimeInMillis = intervalStartMillis,
        style = MaterialTheme.typography.bodySmall,
        color = colorResource(R.color.sub_text_color),
        timeZoneId = "GMT")
    WeatherSymbolImage(
        id = forecast.weatherSymbol?.code,
        modifier =
            Modifier.padding(vertical = dimensionResource(R.dimen.grid_8_x_1))
                .size(
                    width = dimensionResource(R.dimen.two_days_weather_symbol_width),
                    height = dimensionResource(R.dimen.two_days_weather_symbol_height)))

    TemperatureText({
      append(forecast)
      append("°")
    })

    PrecipitationAmountText(
        amountMm = forecast.precipitation?.amount,
        modifier = Modifier.padding(top = 12.dp),
        style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
        color = colorResource(R.color.tile_cta_text_color))
    WindImage(
        bft = forecast.wind?.speed?.bft,
        direction = forecast.wind?.direction,
        modifier =
            Modifier.padding(top = dimensionResource(R.dimen.grid_8_x_1))
                .size(dimensionResource(R.dimen.grid_8_x_3)))

    GradeImage(
        grade = forecast.digits?.weather,
        modifier =
            Modifier.padding(top = dimensionResource(R.dimen.grid_8_x_1))
                .size(dimensionResource(R.dimen.grid_8_x_3)))
  }
}
