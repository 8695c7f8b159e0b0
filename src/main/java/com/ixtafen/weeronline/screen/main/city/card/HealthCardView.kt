/*
 * Shows the health values of the first day of the 14-day forecast as three level indicators, each
 * with a title. bind inflates the layout into the card's container and must run before
 * renderForecastState. renderForecastState returns false when there is no binding or no health
 * data, and only on success attaches the card's click listener.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.view.LayoutInflater
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardHealthBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.util.getHealthLevelTitleResource

/** Today's hay fever, migraine and rheumatism levels; the tap opens the health screen. */
class HealthCardView(context: Context) : BaseCardView(context) {

    /**
     * Null until bind inflates the layout.
     */
    private var binding: CardHealthBinding? = null

    override val cardType: CardType get() = CardType.HEALTH
    override val cardViewId: Int get() = R.id.card_health

    init {
        setTitle(R.string.tile_health_title)
        setCta(R.string.tile_health_cta)
        setErrorMessage(R.string.tile_health_error)
    }

    override fun bind() {
        binding = CardHealthBinding.inflate(LayoutInflater.from(context), container(), true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        // Missing data at any step returns false before any view is touched.
        val health = successState.forecast14Days?.firstOrNull()?.digits?.health ?: return false
        val binding = binding ?: return false
        // A null level is still handed to its indicator, but a title is set only for a non-null
        // level, so a missing level keeps whatever title the layout or an earlier render left.
        val hayFever = health.hayFever?.maxTotal
        binding.hayFeverHealthIndicator.setHealthLevel(hayFever)
        hayFever?.let { binding.hayFeverHealthIndicatorTitle.setText(context.getHealthLevelTitleResource(it)) }
        binding.migraineHealthIndicator.setHealthLevel(health.migraine)
        health.migraine?.let { binding.migraineHealthIndicatorTitle.setText(context.getHealthLevelTitleResource(it)) }
        binding.rheumatismHealthIndicator.setHealthLevel(health.rheumatism)
        health.rheumatism?.let { binding.rheumatismHealthIndicatorTitle.setText(context.getHealthLevelTitleResource(it)) }
        attachCardClickListener()
        return true
    }
}
