package com.ixtafen.weeronline.screen.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.ActivityOnboardingBinding
import com.ixtafen.weeronline.navigation.Router
import com.ixtafen.weeronline.navigation.navigateToContainer
import com.ixtafen.weeronline.support.app.BaseActivity
import com.ixtafen.weeronline.ui.support.actionbar.ActionBarOwner
import com.ixtafen.weeronline.ui.support.actionbar.CoordinatorActionBar
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBarImpl
import com.ixtafen.weeronline.util.addStatusBarPadding
import com.ixtafen.weeronline.util.openInCustomTab
import com.ixtafen.weeronline.util.openInExternalBrowser
import javax.inject.Inject

internal class OnBoardingActivity : BaseActivity(), ActionBarOwner {

    /**
     * Cached [NavController] that manages this activities fragments.
     */
    private val navController: NavController by lazy {
        // Resolved on first access, which is the router.start call in onCreate. It must stay after
        // setContentView: before the layout is set, the nav host fragment with this id does not
        // exist yet. (Its view, which a view lookup needs, comes only later, in onStart.)
        (supportFragmentManager.findFragmentById(R.id.on_boarding_navigation) as NavHostFragment).navController
    }

    /**
     * See [ActionBarOwner].
     */
    private val coordinatorActionBar: CoordinatorActionBar by lazy {
        // Created on the first getWolActionBar call, after the layout and the toolbar are set.
        CoordinatorActionBar(
            WolActionBarImpl(supportActionBar),
            requireViewById<View>(R.id.on_boarding_navigation),
            binding.toolbarLayout,
            binding.toolbar,
        )
    }

    /**
     * View binding of the activity layout.
     */
    private lateinit var binding: ActivityOnboardingBinding

    // ==============================================================================
    // Injection
    // ==============================================================================

    /**
     * See [Router].
     */
    @Inject
    lateinit var router: Router

    // ==============================================================================
    // Operations
    // ==============================================================================

    /**
     * See [ActionBarOwner.getWolActionBar].
     */
    override fun getWolActionBar(): WolActionBar = coordinatorActionBar

    // ==============================================================================
    // Lifecycle
    // ==============================================================================

    /** See [AppCompatActivity.onCreate]. */
    override fun onCreate(savedInstanceState: Bundle?) {
        // router is a lateinit property read further down; if it has not been injected by the time
        // onCreate reaches that call, access throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)

        // Get a reference to the binding.
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialise the toolbar.
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        binding.toolbarLayout.addStatusBarPadding()

        // Monitor navigation commands.
        router.start(
            lifecycleScope,
            this,
            navController,
            this::finish,
            this::openInCustomTab,
            this::openInExternalBrowser,
            { container, extras, closeCurrent -> navigateToContainer(container, extras, closeCurrent) }
        )
    }

    // ==============================================================================
    // Statics
    // ==============================================================================

    companion object {

        /**
         * Launches the on boarding activity from the given context.
         *
         * @param context The context from which to launch the on boarding activity.
         * @param activityFlags Bit flags, references [Intent.setFlags].
         */
        fun open(context: Context, activityFlags: Int = 0) {
            val intent = Intent(context, OnBoardingActivity::class.java)
            // Assignment replaces any flags already on the intent. A context that is not an
            // Activity needs FLAG_ACTIVITY_NEW_TASK here, otherwise startActivity throws.
            intent.flags = activityFlags
            context.startActivity(intent)
        }
    }
}
