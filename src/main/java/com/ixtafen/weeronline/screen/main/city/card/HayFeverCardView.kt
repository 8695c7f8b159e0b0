/*
 * Fills the shared older health card layout with today's hay fever level and message, taken from
 * the first entry of the city's 14-day forecast. The base card calls renderForecastState with a
 * forecast state; a true result means the card content was filled, and false means there was
 * nothing to show. Tapping a filled card opens the hay fever details screen with the whole
 * forecast list.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.widget.TextView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverActivity
import com.ixtafen.weeronline.screen.main.city.CityState
import com.ixtafen.weeronline.util.getHealthLevelTitleResource
import com.ixtafen.weeronline.util.setTextFromHtml
import com.ixtafen.weeronline.support.widget.HealthIndicatorView

class HayFeverCardView @JvmOverloads constructor(
  context: Context
) : BaseCardView(context) {

  init {
    setTitle(R.string.hay_fever)
    setCta(R.string.hay_fever_cta)
    setErrorMessage(R.string.hay_fever_error)
  }

  // The older health tiles are health tiles of today's card types.
  override val cardType get() = CardType.HEALTH

  override fun getDefaultStateView() = R.layout.card_health_older

  override fun renderForecastState(forecastState: CityState.ForecastState): Boolean {
    val forecast14Days = forecastState.forecast14Days
    if (forecast14Days?.isNotEmpty() == true) {
      // Any null along digits, health or hayFever skips this block and falls through to return
      // false.
      forecast14Days.first().digits?.health?.hayFever?.let { hayFever ->
        requireViewById<TextView>(R.id.health_title).apply {
          setText(context.getHealthLevelTitleResource(hayFever.maxTotal))
        }
        requireViewById<HealthIndicatorView>(R.id.health_indicator).apply {
          setHealthLevel(hayFever.maxTotal)
        }
        // A null message leaves health_text unchanged from whatever it showed before.
        hayFever.message?.let { message ->
          requireViewById<TextView>(R.id.health_text).apply {
            setTextFromHtml(message)
          }
        }
        setOnClickListener {
          HayFeverActivity.open(context, forecast14Days)
        }
        return true
      }
    }
    return false
  }
}
