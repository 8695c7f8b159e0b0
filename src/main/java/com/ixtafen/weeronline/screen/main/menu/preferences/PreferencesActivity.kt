/*
 * Lists the card preferences and saves the user's choices when the screen pauses. The view model
 * publishes the items, and the observer hands them to the adapter. Taps in the adapter change
 * those same item objects, so onPause passes the adapter's list, edits included, back to
 * savePreferences. A screen view is logged on every start.
 */
package com.ixtafen.weeronline.screen.main.menu.preferences

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.am
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.common.BaseDetailActivity
import kotlinx.android.synthetic.main.activity_preferences.*
import javax.inject.Inject

class PreferencesActivity : BaseDetailActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, PreferencesActivity::class.java))
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val preferencesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PreferencesViewModel::class.java)
    }
    private val preferenceAdapter by lazy { PreferenceAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preferences)
        preference_card_list.isNestedScrollingEnabled = false
        preference_card_list.addItemDecoration(am(this).apply {
            ContextCompat.getDrawable(this@PreferencesActivity, R.drawable.list_divider)?.let { a(it) }
        })
        preference_card_list.layoutManager = LinearLayoutManager(this)
        preference_card_list.adapter = preferenceAdapter
        // A null value is skipped; otherwise the list is swapped and every row is redrawn, because
        // the adapter does not notify itself.
        preferencesViewModel.preferenceItems.observe(this, Observer {
            it?.let {
                preferenceAdapter.preferenceItems = it
                preferenceAdapter.notifyDataSetChanged()
            }
        })
        // Loads the items only once the observer above is in place.
        preferencesViewModel.getPreferencesItems()
    }

    override fun onStart() {
        super.onStart()
        logView(Tracking.ViewParam.ScreenName.CHANGE_CARDS)
    }

    override fun onPause() {
        super.onPause()
        // Saves on every pause, including when the screen only goes to the background.
        preferencesViewModel.savePreferences(preferenceAdapter.preferenceItems)
    }
}
