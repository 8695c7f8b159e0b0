/*
 * Shows a splash screen while the view model's startup state is SplashScreenState, then routes
 * each later state to a dialog or to another screen. Every navigating state dismisses the
 * no-internet dialog, opens the next screen and finishes this activity.
 */
package com.ixtafen.weeronline.screen.startup

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.BundleCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.DialogNoInternetBinding
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity
import com.ixtafen.weeronline.support.app.BaseActivity
import com.ixtafen.weeronline.screen.SelectedPlace
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StartupActivity : BaseActivity() {
    /**
     * This must be set before onCreate first uses viewModel, because the viewModels lambda reads
     * it then. Reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: StartupViewModel by viewModels { viewModelFactory }

    /**
     * Kept so that repeated NetworkNotAvailableState values reuse one dialog and later states can
     * dismiss it.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The splash screen re-checks this condition before drawing, so it hides as soon as the
        // state leaves SplashScreenState.
        splashScreen.setKeepOnScreenCondition { viewModel.getStartupState().value == StartupState.SplashScreenState }

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, so dialogs
            // and navigation happen only while it is visible.
            viewModel.getStartupState().flowWithLifecycle(lifecycle).collectLatest {
                processStartupState(it)
            }
        }
        viewModel.startUp(this)
    }

    private fun processStartupState(startupState: StartupState) {
        when (startupState) {
            StartupState.NoGooglePlayServicesState -> {
                AlertDialog.Builder(this)
                    .setTitle("Google Play Services")
                    .setMessage(R.string.play_services_msg).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, PlayServicesDismissListener(this))
                    .create().show()
            }

            StartupState.NetworkNotAvailableState -> {
                // A new dialog is built only when none exists or the old one is hidden, for
                // example after a cancel. A visible dialog is left in place.
                if (dialog == null || dialog?.isShowing == false) {
                    val themedContext = ContextThemeWrapper(this, R.style.AppTheme_Dialog)
                    val dlg = Dialog(themedContext)
                    dialog = dlg
                    dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dlg.setCanceledOnTouchOutside(false)
                    // Touches outside the dialog are ignored, but the back key still cancels it
                    // and goes to StartupCancelListener.
                    dlg.setOnCancelListener(StartupCancelListener(this))

                    val dialogBinding = DialogNoInternetBinding.inflate(LayoutInflater.from(themedContext))
                    // The retry button reruns startUp. If the network is still missing, the dialog
                    // is still showing, so no second dialog is created.
                    dialogBinding.tryAgain.setOnClickListener { viewModel.startUp(this) }
                    dlg.setContentView(dialogBinding.root)
                    dlg.show()
                }
            }

            StartupState.OnBoardingState -> {
                dialog?.dismiss()
                OnBoardingActivity.open(this)
                finish()
                // Passing 0, 0 turns off the transition animations.
                overridePendingTransition(0, 0)
            }

            StartupState.MainState -> {
                dialog?.dismiss()
                // Reads back the place put in by intent(). It is null when there are no extras or
                // no such entry.
                val selectedPlace = intent.extras?.let { BundleCompat.getParcelable(it, "selected_place", SelectedPlace::class.java) }
                // CLEAR_TASK with NEW_TASK starts MainActivity as the only activity of a fresh
                // task, and all of the original extras are passed along.
                val intent = MainActivity.intent(this, selectedPlace, intent.extras, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                // getIntent() is needed because the local intent shadows the activity's property
                // here. This copies any incoming data URI.
                intent.data = getIntent().data
                startActivity(intent)
                finish()
                overridePendingTransition(0, 0)
            }

            StartupState.NewPromoState -> {
                dialog?.dismiss()
                // The nav_id extra tells MainActivity to open the promo destination, with no
                // selected place.
                val bundle = Bundle().apply { putInt("nav_id", R.id.promoFragment) }
                MainActivity.open(this, null, bundle, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                finish()
                overridePendingTransition(0, 0)
            }

            StartupState.SubscriptionPushState -> {
                dialog?.dismiss()
                SubscriptionPushActivity.open(this)
                finish()
                overridePendingTransition(0, 0)
            }

            StartupState.SplashScreenState -> Unit
        }
    }

    companion object {
        /**
         * A null selectedPlace still stores a null under selected_place, which the MainState
         * branch reads back as null.
         */
        fun intent(context: Context, selectedPlace: SelectedPlace? = null, intentFlags: Int = 0): Intent {
            return Intent(context, StartupActivity::class.java).apply {
                putExtra("selected_place", selectedPlace)
                flags = intentFlags
            }
        }
    }
}
