/*
 * Lets the user choose whether the rheumatism and migraine health cards are shown, while the view
 * model runs an update. onCreate fills two tiles that share one layout and makes them toggles,
 * with both switched on by default. It then observes promoState and calls update(), swapping the
 * progress bar and the continue button as states arrive. Pressing the button passes the checked
 * cards to the view model, logs an event for each card switched off, opens the main screen and
 * finishes. onActivityBackPressed returns true only while the state is UpdatingState.
 */
package com.ixtafen.weeronline.screen.promo

import android.animation.LayoutTransition
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.logEvent
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.common.BaseActivity
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.util.setVisible

import kotlinx.android.synthetic.main.activity_promo.*

class PromoActivity : BaseActivity() {

    // This must be assigned before promoViewModel is first read, because the lazy delegate uses
    // it; onCreate reads it, so an unset factory throws there.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // The view model is created once on first access and then cached; ViewModelProviders scopes it
    // to this activity.
    private val promoViewModel: PromoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PromoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_promo)

        // Both tiles reuse the same inner ids, so each lookup starts from the tile's own root to
        // reach the right image, title, subtitle and switch.
        findViewById<View>(R.id.rheuma_preference).findViewById<ImageView>(R.id.preference_image)
            .setImageResource(R.drawable.ic_rheuma)
        findViewById<View>(R.id.rheuma_preference).findViewById<TextView>(R.id.preference_title)
            .setText(R.string.rheuma_tile)
        findViewById<View>(R.id.rheuma_preference).findViewById<TextView>(R.id.preference_subtitle)
            .setText(R.string.rheuma_explained)
        // Tapping anywhere on the tile flips its switch by setting it to the negation of its
        // current state.
        findViewById<View>(R.id.rheuma_preference).setOnClickListener {
            findViewById<View>(R.id.rheuma_preference).findViewById<SwitchCompat>(R.id.preference_switch).apply {
                isChecked = !this@PromoActivity.findViewById<View>(R.id.rheuma_preference).findViewById<SwitchCompat>(R.id.preference_switch).isChecked
            }
        }
        // Both cards start switched on, so a user who just continues keeps both.
        findViewById<View>(R.id.rheuma_preference).findViewById<SwitchCompat>(R.id.preference_switch).apply { isChecked = true }

        findViewById<View>(R.id.migraine_preference).findViewById<ImageView>(R.id.preference_image)
            .setImageResource(R.drawable.ic_migraine)
        findViewById<View>(R.id.migraine_preference).findViewById<TextView>(R.id.preference_title)
            .setText(R.string.migraine_tile)
        findViewById<View>(R.id.migraine_preference).findViewById<TextView>(R.id.preference_subtitle)
            .setText(R.string.migraine_explained)
        findViewById<View>(R.id.migraine_preference).setOnClickListener {
            findViewById<View>(R.id.migraine_preference).findViewById<SwitchCompat>(R.id.preference_switch).apply {
                isChecked = !this@PromoActivity.findViewById<View>(R.id.migraine_preference).findViewById<SwitchCompat>(R.id.preference_switch).isChecked
            }
        }

        findViewById<View>(R.id.migraine_preference).findViewById<SwitchCompat>(R.id.preference_switch).apply { isChecked = true }

        // Enables animation of layout changes inside the container that are not caused by adding
        // or removing views.
        findViewById<RelativeLayout>(R.id.pending_update_screen).layoutTransition.apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
        findViewById<Button>(R.id.to_app_button).setOnClickListener {
            showLoading()
            // Only the switched-on health cards stay visible; switched-off ones are tracked
            val visibleOptional = ArrayList<CardType>()
            if (findViewById<View>(R.id.rheuma_preference).findViewById<SwitchCompat>(R.id.preference_switch).isChecked)
                visibleOptional.add(CardType.RHEUMA)
            else logEvent(Tracking.EventParam.Category.INTERACT_SCREEN,
                Tracking.EventParam.Action.DisableRheumatism,
                Tracking.EventParam.Label.Screen(Tracking.ViewParam.ScreenName.HEALTH_WHATS_NEW))

            if (findViewById<View>(R.id.migraine_preference).findViewById<SwitchCompat>(R.id.preference_switch).isChecked)
                visibleOptional.add(CardType.MIGRAINE)
            else logEvent(Tracking.EventParam.Category.INTERACT_SCREEN,
                Tracking.EventParam.Action.DisableMigraine,
                Tracking.EventParam.Label.Screen(Tracking.ViewParam.ScreenName.HEALTH_WHATS_NEW))
            // The spread operator passes the list as varargs; with both switches off, no cards are
            // passed. For example, with only migraine checked, MIGRAINE alone is passed and
            // DisableRheumatism is logged.
            promoViewModel.setVisibleOptionalCards(*visibleOptional.toTypedArray())
            MainActivity.open(this)
            // Finishing removes this screen from the back stack, so Back from the main screen does
            // not return here.
            finish()
        }

        // The observer is bound to this activity's lifecycle, so states only reach the views while
        // the activity is active.
        promoViewModel.promoState.observe(this@PromoActivity, Observer {
            when (it) {
                is PromoState.UpdatingState -> showLoading()
                is PromoState.UpdatedState -> {
                    progress_bar.setVisible(false)
                    to_app_button.setVisible(true)
                }
                is PromoState.UpdateError -> {
                    // The progress bar is hidden, the description cleared and the button shown
                    // again so the user can continue.
                    progress_bar.setVisible(false)
                    to_app_button.setVisible(true)
                    update_description.text = ""
                }
            }
        })

        // This runs on every onCreate, so a recreated activity starts the update again.
        promoViewModel.update()
    }

    public override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to this screen logs the view again.
        logView(Tracking.ViewParam.ScreenName.HEALTH_WHATS_NEW)
    }

    private fun showLoading() {
        progress_bar.setVisible(true)
        to_app_button.setVisible(false)
    }

    // Back navigation is handled here while the update is still running
    override fun onActivityBackPressed() = promoViewModel.promoState.value == PromoState.UpdatingState

    companion object {

        /**
         * Builds an explicit intent with no extras, so callers need only a Context.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, PromoActivity::class.java))
        }
    }

}
