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
import com.ixtafen.weeronline.widget.HealthIndicatorView

class MigraineCardView @JvmOverloads constructor(
  context: Context
) : BaseCardView(context) {

  init {
    setTitle(R.string.migraine)
    setCta(R.string.migraine_cta)
    setErrorMessage(R.string.migraine_error)

    // The icon is fixed for this card type, so it is set once here; rendering only updates the
    // level.
    findViewById<HealthIndicatorView>(R.id.health_indicator).setHealthIcon(R.drawable.ic_migraine)
  }

  override fun getCardType() = CardType.MIGRAINE

  override fun getDefaultStateView() = R.layout.card_health

  /**
   * Returns true only when the first forecast day has a migraine value; a null or empty list or
   * missing health data gives false.
   */
  override fun renderForecastState(forecastState: CityState.ForecastState): Boolean {
    val forecast14Days = forecastState.forecast14Days

    if (forecast14Days?.isNotEmpty() == true) {
      val today: Forecast = forecast14Days.first()
      today.digits.health?.migraine?.let { migraine ->
        findViewById<HealthIndicatorView>(R.id.health_indicator).apply {
          setHealthLevel(migraine)
        }

        findViewById<TextView>(R.id.health_title).apply {
          setText(getHealthLevelTitleResource(context, migraine))
        }

        findViewById<TextView>(R.id.health_text).apply {
          // Built from the whole day, not just the migraine level.
          text = getMigraineMessage(context, today)
        }

        // Opens the detail screen with the full 14-day list.
        setOnClickListener {
          MigraineActivity.open(context, forecastState.forecast14Days)
        }

        return true
      }
    }
    return false
  }
}
