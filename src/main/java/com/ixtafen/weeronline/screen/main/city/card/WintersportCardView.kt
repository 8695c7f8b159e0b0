/*
 * Renders the winter sport card from the wintersport part of a forecast state: whether the resort
 * is open or closed, snowfall over 48 hours and summit snow height. When that part is null, the
 * method returns false and touches no views. Otherwise it fills all three views and sets a tap
 * handler that starts the wintersport details activity.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import android.widget.TextView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.screen.details._legacy.wintersport.WintersportActivity
import com.ixtafen.weeronline.screen.main.city.CityState

class WintersportCardView @JvmOverloads constructor(
  context: Context
) : BaseCardView(context) {

  init {
    setTitle(R.string.wintersport)
    setCta(R.string.wintersport_cta)
    setErrorMessage(R.string.wintersport_error)
  }

  override val cardType get() = CardType.WINTERSPORT

  override fun getDefaultStateView() = R.layout.card_wintersport

  override fun renderForecastState(forecastState: CityState.ForecastState): Boolean {
    if (forecastState.wintersport != null) {
      forecastState.wintersport.let {
        // An open resort shows the open text in green and a closed one shows the closed text in
        // red. Both branches set text and colour, so a reused card never keeps the other state's
        // colour.
        if (it.isResortOpen) {
          requireViewById<TextView>(R.id.ski_resort_open).setText(R.string.ski_resort_open)
          requireViewById<TextView>(R.id.ski_resort_open)
            .setTextColor(ContextCompat.getColor(context, R.color.wintersportGreen))
        } else {
          requireViewById<TextView>(R.id.ski_resort_open).setText(R.string.ski_resort_closed)
          requireViewById<TextView>(R.id.ski_resort_open)
            .setTextColor(ContextCompat.getColor(context, R.color.wintersportRed))
        }

        // Without a 48-hour value, the view reads unknown in grey instead of a formatted amount in
        // blue.
        if (it.snowfall48Hours != null) {
          requireViewById<TextView>(R.id.snowfall_48_hours)
            .setText(context.getString(R.string.snowfall_cm_fmt, it.snowfall48Hours))
          requireViewById<TextView>(R.id.snowfall_48_hours)
            .setTextColor(ContextCompat.getColor(context, R.color.primaryBlue))
        } else {
          requireViewById<TextView>(R.id.snowfall_48_hours).setText(R.string.unknown)
          requireViewById<TextView>(R.id.snowfall_48_hours)
            .setTextColor(ContextCompat.getColor(context, R.color.grey))
        }
        requireViewById<TextView>(R.id.summit_snow_height).setText(
          context.getString(R.string.snowfall_cm_fmt, it.mountainSnowHeight.toString())
        )

        setOnClickListener {
          context.startActivity(
            Intent(context, WintersportActivity::class.java).apply {
              // The wintersport data is turned into JSON when the card is tapped, not when it is
              // rendered, and is passed under the forecast_data key.
              putExtra("forecast_data", forecastState.wintersport.toJson())
            }
          )
        }

        return true
      }
    }
    return false
  }
}
