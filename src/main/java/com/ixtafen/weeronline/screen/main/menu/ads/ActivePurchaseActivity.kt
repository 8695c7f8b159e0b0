/*
 * Shows the state of the current subscription purchase and offers a button that opens the Play
 * Store subscription page for it. onCreate observes the view model's purchase LiveData, and
 * onResume asks for a fetch, so the data is reloaded every time the screen returns to the
 * foreground. Each non-null purchase rebinds the button and all three texts. The boolean from
 * purchase.c() chooses between the active and the cancelled strings, and the expiration date,
 * formatted with DATE_YEAR_FORMAT, fills the title in both cases.
 */
package com.ixtafen.weeronline.screen.main.menu.ads

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logEvent
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.purchase.formatExpirationTime
import com.ixtafen.weeronline.util.TimeFormat
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_active_purchase.*

class ActivePurchaseActivity : BaseDetailActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ActivePurchaseActivity::class.java))
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val activePurchaseViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ActivePurchaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_active_purchase)
        // The observer is bound to this activity's lifecycle, so updates are delivered only while
        // it is started; a null value changes nothing and leaves the previous texts in place.
        activePurchaseViewModel.purchase.observe(this, Observer {
            it?.let { purchase ->
                update_subscription_button.setOnClickListener {
                    logEvent(
                        Tracking.EventParam.Category.INTERACT_SCREEN,
                        Tracking.EventParam.Action.ChangeSubscription,
                        Tracking.EventParam.Label.Screen(Tracking.ViewParam.ScreenName.REMOVE_ADS)
                    )
                    // Puts the value of purchase.a() in the sku parameter and this app's package
                    // name in the package parameter.
                    val deepLinkToSubscription =
                        "https://play.google.com/store/account/subscriptions?sku=${purchase.a()}&package=$packageName"
                    // With flags 0, parseUri turns a plain https string into a view intent for
                    // that address.
                    startActivity(Intent.parseUri(deepLinkToSubscription, 0))
                }
                if (purchase.c()) {
                    active_purchase_title.text = getString(
                        R.string.active_purchase_title,
                        purchase.formatExpirationTime(TimeFormat.DATE_YEAR_FORMAT)
                    )
                    active_purchase_subtitle.setText(R.string.active_purchase_subtitle)
                    subscription_status.setText(R.string.subscription_active)
                } else {
                    active_purchase_title.text = getString(
                        R.string.cancelled_purchase_title,
                        purchase.formatExpirationTime(TimeFormat.DATE_YEAR_FORMAT)
                    )
                    active_purchase_subtitle.setText(R.string.cancelled_purchase_subtitle)
                    subscription_status.setText(R.string.subscription_cancelled)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Logs the view on every start, under the same screen name used as the label of the button
        // event.
        logView(Tracking.ViewParam.ScreenName.REMOVE_ADS)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than only in onCreate means that coming back from the store page
        // triggers a new load.
        activePurchaseViewModel.fetchPurchase()
    }
}
