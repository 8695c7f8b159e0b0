/*
 * Shows the onboarding welcome screen, which offers two ways forward: enable GPS location or
 * search for a place by hand. The activity observes the view model's location-available LiveData,
 * and a true value opens the main screen as a fresh task and finishes this one. Each button logs
 * an analytics event before it acts. When the activity is destroyed, onboarding is marked
 * completed unless the user pressed back or the activity is only being recreated for a
 * configuration change.
 */
package com.ixtafen.weeronline.screen.welcome

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking.EventParam
import com.ixtafen.weeronline.analytics.Tracking.ViewParam
import com.ixtafen.weeronline.analytics.logEvent
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.common.BaseActivity
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.search.SearchActivity
import javax.inject.Inject

class WelcomeActivity : BaseActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily because viewModelFactory is a lateinit set by injection, and reading it
     * before then throws. ViewModelProviders returns the same instance across configuration
     * changes of this activity.
     */
    private val welcomeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(WelcomeViewModel::class.java)
    }

    // Set when the user leaves via back, so onboarding is not marked as completed
    private var backPressed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        welcomeViewModel.isLocationAvailable().observe(this, Observer {
            // The LiveData holds a nullable Boolean, so null and false are both ignored. When
            // location fails (the view model posts false), the user stays on this screen and can
            // still choose search.
            if (it == true) {
                // NEW_TASK together with CLEAR_TASK clears the existing task, so back from the
                // main screen does not return here.
                MainActivity.open(this, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                finish()
            }
        })
        findViewById<Button>(R.id.location_button).setOnClickListener {
            logEvent(EventParam.Category.INTERACT_SCREEN, EventParam.Action.UseGps, EventParam.Label.Screen(ViewParam.ScreenName.WELCOME))
            welcomeViewModel.enableLocationFetching(this)
        }
        findViewById<Button>(R.id.search_button).setOnClickListener {
            logEvent(EventParam.Category.INTERACT_SCREEN, EventParam.Action.ManualSearch, EventParam.Label.Screen(ViewParam.ScreenName.WELCOME))
            // The same task-clearing flags mean the welcome screen is not left behind the search
            // screen.
            SearchActivity.open(this, activityFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    override fun onStart() {
        super.onStart()
        logView(ViewParam.ScreenName.WELCOME)
    }

    override fun onActivityBackPressed(): Boolean {
        // The flag is set before super so that onDestroy, which may follow, already sees it.
        backPressed = true
        return super.onActivityBackPressed()
    }

    /**
     * Any destroy not preceded by back or caused by a configuration change marks onboarding done,
     * including the finish after navigating away.
     */
    override fun onDestroy() {
        super.onDestroy()
        // isChangingConfigurations is true during a rotation, where the activity is recreated
        // rather than left, so onboarding must not be recorded then.
        if (!backPressed && !isChangingConfigurations) {
            welcomeViewModel.completedOnBoarding()
        }
    }

    companion object {

        fun open(context: Context, activityFlags: Int = 0) {
            val intent = Intent(context, WelcomeActivity::class.java).apply {
                // setFlags replaces any existing flags, and the default of 0 starts the activity
                // with none.
                setFlags(activityFlags)
            }
            context.startActivity(intent)
        }
    }
}
