/*
 * A dashboard card for the 14-day forecast. The init block sets its title, call-to-action and
 * error strings, and bind inflates the card layout into the base card's container.
 * renderForecastState hands a non-empty forecast list to the embedded Compose view, attaches the
 * click handler and returns true. A null or empty list returns false. setForecasts dereferences
 * binding, so bind has to have run before a success state is rendered.
 */
package com.ixtafen.weeronline.screen.main.city.card

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardTwoWeeksBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy

class TwoWeeksCardView(context: Context) : BaseCardView(context) {

  /**
   * Null until bind inflates the layout.
   */
  private var binding: CardTwoWeeksBinding? = null

  init {
    setTitle(R.string.tile_14_days_title)
    setCta(R.string.tile_14_days_cta)
    setErrorMessage(R.string.tile_14_days_error)
  }

  override fun bind() {
    binding =
        CardTwoWeeksBinding.inflate(LayoutInflater.from(context), container(), true)
  }

  override val cardType: CardType
    get() = CardType._14_DAYS

  override val cardViewId: Int
    get() = R.id.card_two_weeks

  /**
   * A null or empty forecast14Days skips both the content and the click listener.
   */
  override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
    if (!successState.forecast14Days.isNullOrEmpty()) {
      setForecasts(successState.forecast14Days)

      setOnClickListener { onCardClicked() }

      return true
    }
    return false
  }

  private fun setForecasts(forecasts: List<Forecast>) {
    // The composition is disposed when the view tree's lifecycle is destroyed, not when the view
    // detaches.
    binding!!.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    binding!!.composeView.setContent { TwoWeeksForecastBlock(forecasts) }
  }

  companion object
}
