/*
 * Runs the remove-ads purchase screen. In onCreate it sets the layout and wires the button to log
 * an analytics event and start the purchase through the view model. It then observes the view
 * model's state and asks it for SKU details. Each state is rendered on screen: the default state
 * fills the description and button text from the SKU details, and a successful purchase opens the
 * thank-you dialog.
 */
package com.ixtafen.weeronline.screen.main.menu.ads

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking.EventParam
import com.ixtafen.weeronline.analytics.Tracking.ViewParam
import com.ixtafen.weeronline.analytics.logEvent
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.common.BaseDetailActivity
import kotlinx.android.synthetic.main.activity_remove_ads.*
import javax.inject.Inject

class RemoveAdsActivity : BaseDetailActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which is the observe call in onCreate, so viewModelFactory must be
     * injected before then or the lateinit read throws. ViewModelProviders returns the same
     * instance after a configuration change.
     */
    private val removeAdsViewModel: RemoveAdsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[RemoveAdsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_remove_ads)

        remove_ads_button.setOnClickListener {
            logEvent(
                category = EventParam.Category.INTERACT_SCREEN,
                action = EventParam.Action.Purchase,
                label = EventParam.Label.Screen(ViewParam.ScreenName.REMOVE_ADS)
            )

            removeAdsViewModel.launchPurchase(activity = this)
        }

        // Null values are skipped. With this activity as owner, nothing is delivered once it is
        // destroyed.
        removeAdsViewModel.removeAdsState.observe(this) { state -> state?.let(::renderRemoveAdsState) }
        // The result comes back through the observer above as a DefaultState.
        removeAdsViewModel.getSkuDetails()
    }

    override fun onStart() {
        super.onStart()
        logView(ViewParam.ScreenName.REMOVE_ADS)
    }

    private fun renderRemoveAdsState(state: RemoveAdsState) {
        // The when covers both sealed subclasses, so a new state type will need a branch here.
        when (state) {
            is RemoveAdsState.DefaultState -> {
                // The resource text is a format pattern whose placeholder is filled from the SKU
                // details.
                remove_ads_description.text =
                    getText(R.string.remove_ads_description).toString().format(state.skuDetails.b())

                remove_ads_button.text =
                    getText(R.string.remove_ads_button).toString().format(state.skuDetails.b())
            }
            is RemoveAdsState.SuccessfulPurchaseState -> ThankYouPurchaseDialogFragment.open(supportFragmentManager)
        }
    }

    companion object {

        /**
         * Starts this screen from any context.
         */
        fun open(context: Context) {
            val starter = Intent(context, RemoveAdsActivity::class.java)
            context.startActivity(starter)
        }
    }
}
