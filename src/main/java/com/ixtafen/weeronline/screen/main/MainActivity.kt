package com.ixtafen.weeronline.screen.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdDispatcher
import com.ixtafen.weeronline.databinding.ActivityMainBinding
import com.ixtafen.weeronline.navigation.Router
import com.ixtafen.weeronline.navigation.navigateToContainer
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogFragment
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment
import com.ixtafen.weeronline.support.app.BaseActivity
import com.ixtafen.weeronline.ui.support.actionbar.ActionBarOwner
import com.ixtafen.weeronline.ui.support.actionbar.CoordinatorActionBar
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBarImpl
import com.ixtafen.weeronline.util.addStatusBarPadding
import com.ixtafen.weeronline.util.openInCustomTab
import com.ixtafen.weeronline.util.openInExternalBrowser
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.consent.ConsentManager
import dalvatia.network.consent.ConsentState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The main activity: hosts the main navigation graph (nav_wol: BlankFragment routes the launching
 * intent onward, then the main screen with its tabs and the detail screens), the Router that runs
 * the view models' navigation commands on it, and the app's action bar.
 */
class MainActivity : BaseActivity(), ActionBarOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /** Runs the interstitial requests (CityViewModel's prepare/show) on this activity. */
    @Inject
    lateinit var adDispatcher: InterstitialAdDispatcher

    @Inject
    lateinit var consentManager: ConsentManager

    /** Shared with every fragment of this activity (BaseFragment.mainViewModel). */
    val viewModel: MainViewModel by lazy { ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java] }

    lateinit var binding: ActivityMainBinding
        private set

    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
    }

    /** The toolbar as the fragments see it; created on first use, after the layout is set. */
    private val coordinatorActionBar: CoordinatorActionBar by lazy {
        CoordinatorActionBar(
            WolActionBarImpl(supportActionBar),
            requireViewById<View>(R.id.main_nav_host),
            binding.toolbarLayout,
            binding.toolbar,
        )
    }

    override fun getWolActionBar(): WolActionBar = coordinatorActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbarLayout.addStatusBarPadding()

        router.start(
            lifecycleScope,
            this,
            navController,
            this::finish,
            this::openInCustomTab,
            this::openInExternalBrowser,
        ) { container, extras, closeCurrent -> navigateToContainer(container, extras, closeCurrent) }
        adDispatcher.start(lifecycleScope, this, this)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.showPremiumCancelledDialog.collect { if (it) PremiumCancelledDialogFragment.open(supportFragmentManager) } }
                consentManager.consentInformation.collect { if (it is ConsentState.ConsentRequired) consentManager.showConsentForm(this@MainActivity) }
            }
        }

        selectPlace(intent)
        if (savedInstanceState == null) {
            // Once started: the router collects navigation commands from then on, and drops one sent before.
            lifecycleScope.launch { withStarted { viewModel.launchPriceIncreaseNoticeIfPending() } }
            if (viewModel.shouldShowReviewDialog()) {
                ReviewDialogFragment.open(supportFragmentManager, isFromMenu = false)
            }
        }
    }

    override fun onDestroy() {
        adDispatcher.destroy()
        super.onDestroy()
    }

    /** A new launch while this activity runs: a place or link in it is opened here. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectPlace(intent)
        if (intent.data != null) navController.handleDeepLink(intent)
    }

    /** The launching intent's place, else (first start) the user's current location. */
    private fun selectPlace(intent: Intent) {
        val selectedPlace = intent.extras?.let { BundleCompat.getParcelable(it, EXTRA_SELECTED_PLACE, SelectedPlace::class.java) }
        if (selectedPlace != null) {
            viewModel.setSelectedPlace(selectedPlace)
        } else {
            lifecycleScope.launch { viewModel.selectInitialPlace() }
        }
    }

    companion object {
        private const val EXTRA_SELECTED_PLACE = "selected_place"

        /**
         * The intent that opens the main screen on [selectedPlace] (null keeps the place the app
         * shows). [extras] go along (BlankFragment reads nav_id, news_id and deeplink from them).
         */
        fun intent(
            context: Context,
            selectedPlace: SelectedPlace? = null,
            extras: Bundle? = null,
            flags: Int = 0,
        ): Intent = Intent(context, MainActivity::class.java).apply {
            extras?.let { putExtras(it) }
            if (selectedPlace != null) putExtra(EXTRA_SELECTED_PLACE, selectedPlace)
            this.flags = flags
        }

        fun open(context: Context, selectedPlace: SelectedPlace? = null, flags: Int = 0) {
            context.startActivity(intent(context, selectedPlace, null, flags))
        }

        fun open(context: Context, selectedPlace: SelectedPlace?, extras: Bundle?, flags: Int = 0) {
            context.startActivity(intent(context, selectedPlace, extras, flags))
        }
    }
}
