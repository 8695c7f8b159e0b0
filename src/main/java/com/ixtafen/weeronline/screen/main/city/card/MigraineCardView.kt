/*
 * Fills the older health card layout with today's migraine level and message, read from the first
 * day of the 14-day forecast. Init marks the indicator as the migraine type once, and each render
 * sets its level, a title chosen by that level and a message built from the whole day's forecast.
 * Rendering returns true only when that day has migraine data; tapping the card then opens the
 * migraine details screen with all forecast days.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.widget.TextView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.screen.details.health.migraine.MigraineActivity
import com.ixtafen.weeronline.screen.main.city.CityState
import com.ixtafen.weeronline.util.getHealthLevelTitleResource
import com.ixtafen.weeronline.util.getMigraineMessage
import com.ixtafen.weeronline.support.widget.HealthIndicatorView

class MigraineCardView @JvmOverloads constructor(
  context: Context
) : BaseCardView(context) {

  init {
    setTitle(R.string.migraine)
    setCta(R.string.migraine_cta)
    setErrorMessage(R.string.migraine_error)

    // requireViewById throws if health_indicator is not in the view tree, so this line needs the
    // card layout to be present when init runs.
    requireViewById<HealthIndicatorView>(R.id.health_indicator).type = HealthIndicatorView.Type.MIGRAINE
  }

  // The older health tiles are health tiles of today's card types.
  override val cardType get() = CardType.HEALTH

  override fun getDefaultStateView() = R.layout.card_health_older

  override fun renderForecastState(forecastState: CityState.ForecastState): Boolean {
    val forecast14Days = forecastState.forecast14Days

    if (forecast14Days?.isNotEmpty() == true) {
      val today: Forecast = forecast14Days.first()
      today.digits?.health?.migraine?.let { migraine ->
        requireViewById<HealthIndicatorView>(R.id.health_indicator).apply {
          setHealthLevel(migraine)
        }

        requireViewById<TextView>(R.id.health_title).apply {
          setText(context.getHealthLevelTitleResource(migraine))
        }

        requireViewById<TextView>(R.id.health_text).apply {
          text = context.getMigraineMessage(today)
        }

        setOnClickListener {
          MigraineActivity.open(context, forecast14Days)
        }

        return true
      }
    }
    return false
  }
}
