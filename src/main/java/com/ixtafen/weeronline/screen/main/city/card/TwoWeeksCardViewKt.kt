/*
 * Composables that draw the 14-day forecast as a horizontal row of day columns with thin vertical
 * dividers between them. The row measures its height with IntrinsicSize.Min, so each divider's
 * fillMaxHeight takes the tallest column's height instead of an unbounded one. Each column stacks
 * the weekday, date, weather symbol, maximum temperature, precipitation, optional wind text and
 * weather grade for one Forecast.
 */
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
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.ixtafen.weeronline.util.getWindDirectionAbbrev
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.ui.weather.GradeImage
import com.ixtafen.weeronline.ui.weather.PrecipitationAmountText
import com.ixtafen.weeronline.ui.weather.TemperatureText
import com.ixtafen.weeronline.ui.weather.WeatherSymbolImage

@Composable
fun TwoWeeksForecastBlock(forecasts: List<Forecast>, modifier: Modifier = Modifier) {
  // Dividers are drawn before every column except the first, so n forecasts give n-1 dividers. For
  // example, 14 days give 13 dividers, and an empty list draws an empty row.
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

/**
 * One day's column. Nullable fields such as symbol, temperature, precipitation and grade are
 * passed on as null. The wind text is left out entirely when wind is null. A null Beaufort value
 * yields only the direction abbreviation, because trim removes the space left by the empty
 * fallback.
 */
@Composable
private fun TwoWeeksForecastRow(forecast: Forecast, modifier: Modifier = Modifier) {

  Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    // Read once and shared by both date formats.
    val intervalStartMillis = forecast.intervalStart.millis
    // Short day name, then the day's date (d/M) in GMT, the zone the day starts are given in.
    Text(
        text = SimpleDateFormat("EEE", DUTCH).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(intervalStartMillis)),
        color = colorResource(R.color.primary_text_color))
    // Both formatters use the shared Dutch locale and GMT. The "d/M" pattern has no zero padding,
    // so 5 March renders as 5/3. New formatter instances are built on every recomposition.
    Text(
        text = SimpleDateFormat("d/M", DUTCH).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(intervalStartMillis)),
        style = MaterialTheme.typography.bodySmall,
        color = colorResource(R.color.sub_text_color))
    // The symbol code is null when the forecast has no weather symbol. The image is padded by one
    // grid unit above and below.
    WeatherSymbolImage(
        symbolName = forecast.weatherSymbol?.code,
        modifier =
            Modifier.padding(vertical = dimensionResource(R.dimen.grid_8_x_1))
                .size(
                    width = dimensionResource(R.dimen.two_days_weather_symbol_width),
                    height = dimensionResource(R.dimen.two_days_weather_symbol_height)))

    // The maximum temperature is formatted and suffixed with a degree sign. It is supplied as a
    // lambda that builds the AnnotatedString.
    TemperatureText({
      AnnotatedString("${formatTemperature(forecast.temperature?.max)}°")
    })

    // The precipitation amount sits 12dp below the temperature in a smaller 13sp body style.
    PrecipitationAmountText(
        amount = forecast.precipitation?.amount,
        modifier = Modifier.padding(top = 12.dp),
        style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
        color = colorResource(R.color.tile_cta_text_color))
    // Wind: direction and Beaufort force.
    forecast.wind?.let { wind ->
      Text(
          text = "${LocalContext.current.getWindDirectionAbbrev(wind.direction)} ${wind.speed?.bft ?: ""}".trim(),
          modifier = Modifier.padding(top = dimensionResource(R.dimen.grid_8_x_1)),
          style = MaterialTheme.typography.bodySmall)
    }

    // The grade comes from digits.weather and may be null. It is drawn as a square three grid
    // units wide, one grid unit below the wind text.
    GradeImage(
        grade = forecast.digits?.weather,
        modifier =
            Modifier.padding(top = dimensionResource(R.dimen.grid_8_x_1))
                .size(dimensionResource(R.dimen.grid_8_x_3)))
  }
}

/**
 * A single Dutch locale is shared by the weekday and date formatters, so day names are Dutch
 * regardless of the device language.
 */
private val DUTCH = Locale.forLanguageTag("nl")
