/*
 * Runs the consent screens inside a navigation host, with a shared header and a bottom bar of
 * three buttons and two links whose labels, click handlers and styling are swapped each time the
 * destination changes. onCreate binds the views by hand and registers with ConsentManager. Once
 * both the vendor list and the configuration are reported ready, refreshLayout loads the two
 * constraint sets, wires navigation and listeners, and applies the theme from AppConfigStore.
 * Button clicks pass through optional confirmation dialogs, switched on by globalUiConfig flags,
 * to acceptAll, denyAll or saveAndExit on ConsentManager, and then the activity finishes.
 * ForegroundState tracks whether the screen is visible, and AppConfigStore is released in
 * onDestroy.
 */
package com.selmemex.mobilesdk.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.configuration.ButtonConfig
import com.selmemex.mobilesdk.model.configuration.UiConfig
import com.selmemex.mobilesdk.model.configuration.UiConfigTypes
import com.selmemex.mobilesdk.util.AutoFitTextView
import config.AppConfigStore
import consent.ConsentError
import consent.ConsentManager
import consentdata.ConsentDataHolder
import databinding.HomeScreenHeaderBinding
import databinding.HomeScreenNavigationBinding
import databinding.ParentHomeBinding
import dialog.BackDialog
import dialog.SaveExitDialog
import extensions.isDarkModeEnabled
import extensions.isLightColor
import extensions.setBackgroundColorHex
import extensions.setButtonTextColor
import extensions.setCustomFont
import extensions.setDrawableStart
import extensions.setLinkText
import extensions.setShadowEnabled
import extensions.setTextColorHex
import extensions.setTextColorStates
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import listener.ConsentCallback
import logging.logError
import logging.logInfo
import logging.logWarning
import manager.ForegroundState

/**
 * Holds mutable screen state shared by the click handlers, the destination listener and the finish
 * paths; most values are read from AppConfigStore at the moment they are needed rather than cached
 * here.
 */
class ParentHomeScreen : AppCompatActivity(), ConsentCallback {
    companion object {
        /**
         * Fallback logo address that applyTheme downloads when the resolved ui config has a null
         * or empty headerLogoUrl.
         */
        private const val DEFAULT_LOGO_URL = "https://i.postimg.cc/65WHLrM8/white-Logo.png"
    }

    /**
     * Assigned in onCreate before registerConsentCallbacks, so every readiness callback that
     * reaches refreshLayout finds it initialised.
     */
    private lateinit var binding: ParentHomeBinding
    /**
     * Stays null until setupNavController runs inside refreshLayout. Until then the navigate calls
     * are no-ops through ?., onBackPressed takes the default branch, and currentDestinationId
     * returns 2.
     */
    private var navController: NavController? = null
    /**
     * Set only by the header close icon and passed to ConsentManager.saveAndExit, so the save can
     * tell a close-icon exit from a button exit.
     */
    private var exitRequested: Boolean = false
    /**
     * Set to true on both routes into submitConsentAndFinish (dialog disabled, or dialog
     * confirmed) before that method reads it.
     */
    private var saveExitShown = false

    /**
     * These three flags record that each AutoFitTextView has fired its notify listener at least
     * once. They are never reset, so once all three are true every later notification re-syncs the
     * text sizes.
     */
    private var denyNotified = false
    private var acceptNotified = false
    private var saveNotified = false
    /**
     * Read once in onCreate. It picks the darkMode or normalMode section of the configuration when
     * the dialogs are given their accent and header colours.
     */
    private var darkMode: Boolean = false
    /**
     * Chooses the full constraint set and the deny-plus-manage pair on the notice screen. When
     * false, the half set is used and pmFirstTv alone becomes the manage button.
     */
    private var showDenyAll: Boolean = true
    /**
     * Does the same job as showDenyAll for the manage, details and privacy information screens,
     * where the pair is deny plus save-and-exit.
     */
    private var showManage: Boolean = true
    /**
     * Controls whether the back-to-notice link is visible on the manage preferences screen.
     */
    private var showBackToNotice: Boolean = true

    /**
     * Both sets are empty until loadConstraintSets clones them from layout resources.
     * updateButtonLayout applies one of them to the navigation bar, so loading must come first.
     */
    private val fullStateSet = ConstraintSet()
    private val halfStateSet = ConstraintSet()
    /**
     * Starts as true, so back navigation from the manage screen passes through until a caller
     * marks the preferences unsaved through setPreferencesSaved.
     */
    private var preferencesSaved = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        darkMode = applicationContext.isDarkModeEnabled()
        // Inflated with no parent; setContentView below attaches it as the activity content.
        val rootView = layoutInflater.inflate(R.layout.lr_privacy_manager_activity_home_screen, null, false)

        // Binds the layout by hand and fails on the first required view that is missing
        val missingView = { parent: View, id: Int ->
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
        }
        val navigationView = ViewBindings.findChildViewById<View>(rootView, R.id.clHomeScreenNavigation)
            ?: throw missingView(rootView, R.id.clHomeScreenNavigation)
        val pmFirstTv = ViewBindings.findChildViewById<View>(navigationView, R.id.pmFirstTv) as AutoFitTextView?
            ?: throw missingView(navigationView, R.id.pmFirstTv)
        val pmHsFirstNavLink = ViewBindings.findChildViewById<View>(navigationView, R.id.pmHsFirstNavLink) as TextView?
            ?: throw missingView(navigationView, R.id.pmHsFirstNavLink)
        val pmHsSecondNavLink = ViewBindings.findChildViewById<View>(navigationView, R.id.pmHsSecondNavLink) as TextView?
            ?: throw missingView(navigationView, R.id.pmHsSecondNavLink)
        val pmSecondTv = ViewBindings.findChildViewById<View>(navigationView, R.id.pmSecondTv) as AutoFitTextView?
            ?: throw missingView(navigationView, R.id.pmSecondTv)
        val pmShadowOfHelp = ViewBindings.findChildViewById<View>(navigationView, R.id.pmShadowOfHelp)
            ?: throw missingView(navigationView, R.id.pmShadowOfHelp)
        val pmThirdTv = ViewBindings.findChildViewById<View>(navigationView, R.id.pmThirdTv) as AutoFitTextView?
            ?: throw missingView(navigationView, R.id.pmThirdTv)
        val navigationBinding = HomeScreenNavigationBinding(
            navigationView as ConstraintLayout,
            pmFirstTv,
            pmHsFirstNavLink,
            pmHsSecondNavLink,
            pmSecondTv,
            pmShadowOfHelp,
            pmThirdTv,
        )
        // The result is discarded. The lookup only makes a missing nav host container fail here,
        // before setupNavController later casts the fragment found under this id.
        ViewBindings.findChildViewById<View>(rootView, R.id.lrNavigationHostFragment) as FragmentContainerView?
            ?: throw missingView(rootView, R.id.lrNavigationHostFragment)
        val headerView = ViewBindings.findChildViewById<View>(rootView, R.id.pmHsHeaderLayout)
            ?: throw missingView(rootView, R.id.pmHsHeaderLayout)
        val pmHeaderCloseIv = ViewBindings.findChildViewById<View>(headerView, R.id.pmHeaderCloseIv) as ImageView?
            ?: throw missingView(headerView, R.id.pmHeaderCloseIv)
        // Checked for presence but not kept, because HomeScreenHeaderBinding only takes the close
        // and logo views.
        ViewBindings.findChildViewById<View>(headerView, R.id.pmHeaderGhostView) as ImageView?
            ?: throw missingView(headerView, R.id.pmHeaderGhostView)
        val pmHeaderLogoIv = ViewBindings.findChildViewById<View>(headerView, R.id.pmHeaderLogoIv) as ImageView?
            ?: throw missingView(headerView, R.id.pmHeaderLogoIv)
        val headerBinding = HomeScreenHeaderBinding(headerView as ConstraintLayout, pmHeaderCloseIv, pmHeaderLogoIv)
        val parentLayout = rootView as ConstraintLayout
        // The same ConstraintLayout is passed as both the first and last argument, so the root and
        // the parent layout field refer to one view.
        binding = ParentHomeBinding(parentLayout, navigationBinding, headerBinding, parentLayout)
        setContentView(binding.root)

        // Registered last because refreshLayout reads binding, which must already be assigned.
        registerConsentCallbacks()
    }

    /**
     * Clone copies the constraints out of each layout resource and replaces whatever the set held
     * before, so repeated refreshes start from the resource again.
     */
    private fun loadConstraintSets() {
        fullStateSet.clone(this, R.layout.lr_privacy_manager_bottom_parent_full_state)
        halfStateSet.clone(this, R.layout.lr_privacy_manager_bottom_parent_half_state)
    }

    /**
     * Order matters. The constraint sets must be loaded before bindClickListeners applies one of
     * them through updateButtonLayout. applyTheme runs last, so its fonts, colours and
     * accept-button text are set after the destination listener has first labelled the buttons.
     */
    private fun refreshLayout() {
        loadConstraintSets()
        bindClickListeners()
        applyTheme()
    }

    /**
     * Takes the smallest current pixel size of the three auto-fitted buttons and gives it to all
     * of them, so no label looks larger than the others. For example, sizes of 14, 12 and 16 px
     * become 12 px on all three. The !! cannot fail because the list always has three elements.
     */
    private fun syncButtonTextSizes() {
        val minTextSize = listOf(
            binding.clHomeScreenNavigation.pmFirstTv.textSize,
            binding.clHomeScreenNavigation.pmSecondTv.textSize,
            binding.clHomeScreenNavigation.pmThirdTv.textSize,
        ).minOrNull()!!
        binding.clHomeScreenNavigation.pmFirstTv.setTextSizeInPixels(minTextSize)
        binding.clHomeScreenNavigation.pmSecondTv.setTextSizeInPixels(minTextSize)
        binding.clHomeScreenNavigation.pmThirdTv.setTextSizeInPixels(minTextSize)
    }

    /**
     * Drops the controller reference and releases the shared configuration store when the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        navController = null
        AppConfigStore.release()
    }

    /**
     * The screen counts as shown between onStart and onStop; the save-and-exit confirm also clears
     * the flag early, before finishing.
     */
    override fun onStart() {
        super.onStart()
        ForegroundState.setScreenShown(true)
    }

    override fun onStop() {
        super.onStop()
        ForegroundState.setScreenShown(false)
    }

    /**
     * The two local flags are captured by both lambdas and act as a join. Whichever readiness
     * callback arrives second triggers refreshLayout. For example, if the vendor list arrives
     * first, it sets its flag and does nothing; when the configuration arrives, both flags are
     * true and the layout is built. A later repeat of either callback refreshes again.
     */
    private fun registerConsentCallbacks() {
        var vendorListReady = false
        var configurationReady = false
        ConsentManager.onVendorListReady {
            vendorListReady = true
            if (configurationReady) {
                refreshLayout()
            }
        }
        ConsentManager.onConfigurationReady {
            configurationReady = true
            if (vendorListReady) {
                refreshLayout()
            }
        }
    }

    /**
     * Blocking network read, so it is only called inside an async block on Dispatchers.IO in
     * applyTheme. use closes the stream even if decoding throws, and URL or I/O exceptions
     * propagate to applyTheme's catch.
     */
    private fun downloadBitmap(imageUrl: String): Bitmap {
        val inputStream: InputStream = URL(imageUrl).openStream()
        return inputStream.use { BitmapFactory.decodeStream(it) }
    }

    /**
     * The accept button and the close icon keep the same role on every destination, so their
     * handlers are set once here. pmFirstTv, pmThirdTv and the links are rewired by the
     * destination listener that setupNavController installs.
     */
    private fun bindClickListeners() {
        updateButtonLayout(showDenyAll)
        setupNavController()

        binding.clHomeScreenNavigation.pmSecondTv.setOnClickListener(::onAcceptAllClick)
        binding.pmHsHeaderLayout.pmHeaderCloseIv.setOnClickListener(::onSaveExitAction)

        // Each listener sets its own flag and then checks all three, so syncButtonTextSizes runs
        // only after every button has reported, in any order.
        binding.clHomeScreenNavigation.pmSecondTv.setNotifyListener {
            acceptNotified = true
            if (denyNotified && acceptNotified && saveNotified) {
                syncButtonTextSizes()
            }
        }
        binding.clHomeScreenNavigation.pmFirstTv.setNotifyListener {
            denyNotified = true
            if (denyNotified && acceptNotified && saveNotified) {
                syncButtonTextSizes()
            }
        }
        binding.clHomeScreenNavigation.pmThirdTv.setNotifyListener {
            saveNotified = true
            if (denyNotified && acceptNotified && saveNotified) {
                syncButtonTextSizes()
            }
        }
    }

    private fun buildUiConfig(isDarkMode: Boolean, uiConfigTypes: UiConfigTypes?): UiConfig {
        val uiConfig = (if (isDarkMode) uiConfigTypes?.darkMode else uiConfigTypes?.normalMode)!!

        val logoUrl = if (isDarkMode) {
            uiConfigTypes?.darkMode?.headerLogoUrl
        } else {
            uiConfigTypes?.normalMode?.headerLogoUrl
        }

        return UiConfig(
            darkModeEnable = isDarkMode,
            backgroundColor = uiConfig.backgroundColor.takeIf { !it.isNullOrEmpty() }
                ?: if (isDarkMode) "#000000" else "#ffffff",
            headerColor = uiConfig.headerColor.takeIf { !it.isNullOrEmpty() } ?: "#4a4949",
            tabTitleFontColor = uiConfig.tabTitleFontColor.takeIf { !it.isNullOrEmpty() } ?: "#73c06b",
            paragraphFontColor = uiConfig.paragraphFontColor.takeIf { !it.isNullOrEmpty() }
                ?: if (isDarkMode) "#ffffff" else "#737373",
            accentFontColor = uiConfig.accentFontColor.takeIf { !it.isNullOrEmpty() } ?: "#ff8b00",
            navigationLinkFontColor = uiConfig.navigationLinkFontColor.takeIf { !it.isNullOrEmpty() } ?: "#ff8b00",
            acceptButton = uiConfig.acceptButton ?: ButtonConfig.getAcceptButton(isDarkMode),
            saveAndExitButton = uiConfig.saveAndExitButton ?: ButtonConfig.getSaveAndExitButton(isDarkMode),
            denyButton = uiConfig.denyButton ?: ButtonConfig.getDenyButton(isDarkMode),
            manageSettingsBtn = uiConfig.manageSettingsBtn ?: ButtonConfig.getManageSettingsButton(isDarkMode),
            headerLogoUrl = logoUrl.takeIf { it.isNullOrEmpty().not() } ?: DEFAULT_LOGO_URL,
            subjectToGdpr = "",
            secondaryBackgroundColor = uiConfig.secondaryBackgroundColor.takeIf { !it.isNullOrEmpty() }
                ?: if (isDarkMode) "#212121" else "#f5f5f5",
        )
    }

    /**
     * Uses the same action as navigateToManagePreferences; the only difference is the page
     * argument of 1 in the bundle. It is reached from the notice screen's vendors link.
     */
    private fun navigateToManagePage() {
        val args = bundleOf("page" to 1)
        navController?.navigate(
            R.id.action_hostScreen_to_managePreferencesScreen,
            args
        )
    }

    /**
     * Navigates without arguments. The manage buttons and the privacy screen's link all land here
     * through the thin click wrappers below.
     */
    private fun navigateToManagePreferences() {
        navController?.navigate(R.id.action_hostScreen_to_managePreferencesScreen)
    }

    private fun navigateToPrivacyInfo() {
        navController?.navigate(R.id.action_startScreen_to_privacyInformationScreen)
    }

    /**
     * One of three identical wrappers (with onManageBtnClick and onManageSettingsOpen) that exist
     * so each destination branch can pass a View-taking function reference.
     */
    private fun onManageSettingsClick(view: View) {
        navigateToManagePreferences()
    }

    /**
     * The accept button always goes through showAcceptAllDialog, which decides whether a
     * confirmation is shown.
     */
    private fun onAcceptAllClick(view: View) {
        showAcceptAllDialog()
    }

    /**
     * A null or false acceptAllDialogEnabled counts as off and accepts immediately. When the
     * dialog is enabled but localization is null, the method returns and the click does nothing.
     * Missing strings become empty text. Only a confirm action is supplied, and it runs
     * finishWithoutDialog.
     */
    private fun showAcceptAllDialog() {
        val configuration = AppConfigStore.configuration
        val dialogEnabled =
            configuration?.uiConfig?.globalUiConfig?.acceptAllDialogEnabled == true

        if (!dialogEnabled) {
            finishWithoutDialog()
            return
        }

        val localization = AppConfigStore.localization ?: return
        val dialogTitle = localization.acceptAll.orEmpty()
        val dialogDescription = localization.acceptAllDescription.orEmpty()
        val acceptBtnText = localization.accept.orEmpty()
        val cancelBtnText = localization.cancel.orEmpty()
        val themeColor = configAccentColor(darkMode)
        val headerColor = configHeaderColor(darkMode)
        val fontName =
            AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()

        SaveExitDialog(
            context = this,
            dialogTitle = dialogTitle,
            dialogDescription = dialogDescription,
            acceptBtnText = acceptBtnText,
            cancelBtnText = cancelBtnText,
            themeColor = themeColor,
            headerColor = headerColor,
            regularFontName = fontName,
            listener = object : SaveExitDialog.DialogActionListener {
                override fun onConfirm() {
                    finishWithoutDialog()
                }
            },
        ).show()
    }

    /**
     * Returns null if the configuration, its uiConfig or the selected mode section is absent. The
     * dialogs receive that null as their theme colour.
     */
    private fun configAccentColor(darkMode: Boolean): String? {
        val config = AppConfigStore.configuration ?: return null
        val uiConfig = config.uiConfig ?: return null
        val ui = if (darkMode) uiConfig.darkMode else uiConfig.normalMode
        return ui?.accentFontColor
    }

    /**
     * Mirrors configAccentColor but reads headerColor from the same mode section.
     */
    private fun configHeaderColor(darkMode: Boolean): String? {
        val config = AppConfigStore.configuration ?: return null
        val uiConfig = config.uiConfig ?: return null
        val ui = if (darkMode) uiConfig.darkMode else uiConfig.normalMode
        return ui?.headerColor
    }

    /**
     * Set as the second link's handler on the manage and details screens.
     */
    private fun onPrivacyInfoClick(view: View) {
        navigateToPrivacyInfo()
    }

    /**
     * onDenyAllOpen and onDenyAllDialogClick behave the same; the destination listener uses the
     * first on the notice and manage screens and the second on the privacy information screen.
     */
    private fun onDenyAllOpen(view: View) {
        showDenyAllDialog()
    }

    private fun onDenyAllDialogClick(view: View) {
        showDenyAllDialog()
    }

    /**
     * These three wrappers all open the save-and-exit flow and differ only in which destination
     * branch assigns them.
     */
    private fun onSaveExitDialogClick(view: View) {
        showSaveAndExitDialog()
    }

    private fun onSaveExitBackClick(view: View) {
        showSaveAndExitDialog()
    }

    private fun onSaveExitLinkClick(view: View) {
        showSaveAndExitDialog()
    }

    /**
     * Follows the same gating as showAcceptAllDialog, but with the deny strings. Both the disabled
     * path and the confirm action end in finishWithResult, which denies all.
     */
    fun showDenyAllDialog() {
        val configuration = AppConfigStore.configuration
        val cmpDialogEnabled =
            configuration?.uiConfig?.globalUiConfig?.denyAllDialogEnabled == true

        if (!cmpDialogEnabled) {
            finishWithResult()
            return
        }

        val localization = AppConfigStore.localization ?: return
        val dialogTitle = localization.denyAll.orEmpty()
        val dialogDescription = localization.denyAllDescription.orEmpty()
        val acceptBtnText = localization.deny.orEmpty()
        val cancelBtnText = localization.cancel.orEmpty()
        val themeColor = configAccentColor(darkMode)
        val headerColor = configHeaderColor(darkMode)
        val fontName =
            AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()

        SaveExitDialog(
            context = this,
            dialogTitle = dialogTitle,
            dialogDescription = dialogDescription,
            acceptBtnText = acceptBtnText,
            cancelBtnText = cancelBtnText,
            themeColor = themeColor,
            headerColor = headerColor,
            regularFontName = fontName,
            listener = object : SaveExitDialog.DialogActionListener {
                override fun onConfirm() {
                    finishWithResult()
                }
            },
        ).show()
    }

    /**
     * Unlike the other dialogs, the localization strings are passed through without orEmpty, and
     * the listener is null. The dialog is therefore informational: the back press is consumed and
     * the screen stays.
     */
    private fun showBackDialog() {
        val dialogTitle = AppConfigStore.localization?.backButtonDialogTitle
        val dialogDescription = AppConfigStore.localization?.backButtonDialogBody
        val acceptBtnText = AppConfigStore.localization?.backButtonDialogButton

        val themeColor = configAccentColor(darkMode)
        val headerColor = configHeaderColor(darkMode)
        val fontName =
            AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()

        BackDialog(
            context = this,
            dialogTitle = dialogTitle,
            dialogDescription = dialogDescription,
            acceptBtnText = acceptBtnText,
            themeColor = themeColor,
            headerColor = headerColor,
            regularFontName = fontName,
            listener = null,
        ).show()
    }

    /**
     * Sends the back-to-notice link through onBackPressed, so the link obeys the same rules,
     * including the unsaved-preferences dialog on the manage screen.
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Lets callers query and mark whether the current preference changes are saved; onBackPressed
     * reads the flag on the manage screen.
     */
    fun isPreferencesSaved(): Boolean = preferencesSaved

    fun setPreferencesSaved(value: Boolean) {
        preferencesSaved = value
    }

    /**
     * The notice screen always shows the back dialog, so back never leaves it directly. The manage
     * screen shows the dialog only when preferencesSaved is false. Every other destination, or a
     * null controller, uses the default back handling.
     */
    override fun onBackPressed() {
        val currentNavDestination = navController?.currentDestination?.id

        if (currentNavDestination == R.id.noticeScreen) {
            showBackDialog()
        } else if (currentNavDestination == R.id.managePreferencesScreen) {
            if (preferencesSaved.not()) {
                showBackDialog()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onConsentResult(success: Boolean, error: ConsentError?) {
    }

    private fun setupNavController() {
        // The cast throws if the fragment under this id is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.lrNavigationHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        // The controller calls this listener at once for the current destination and then on every
        // change. If localization is null, it returns early and leaves the previous labels and
        // handlers in place.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            val loc = AppConfigStore.localization ?: return@addOnDestinationChangedListener
            when (destination.id) {
                // On the notice screen, the close icon follows closeDialogEnabledOnNotice, the
                // first link is hidden, and the second link opens the manage page with page 1.
                R.id.noticeScreen -> {
                    updateButtonLayout(showDenyAll)
                    binding.pmHsHeaderLayout.pmHeaderCloseIv.setVisibility(
                        if (AppConfigStore.configuration?.uiConfig?.globalUiConfig?.closeDialogEnabledOnNotice == true) View.VISIBLE else View.INVISIBLE,
                    )
                    binding.clHomeScreenNavigation.pmHsFirstNavLink.setVisibility(View.INVISIBLE)
                    binding.clHomeScreenNavigation.pmHsSecondNavLink.apply {
                        setLinkText(loc.manageVendors)
                        contentDescription = loc.accessibilityVendors.orEmpty()
                        setDrawableStart(R.drawable.ic_34, 0)
                        setOnClickListener { navigateToManagePage() }
                    }
                    // Reapplied after every setDrawableStart, because the new start drawable does
                    // not carry the earlier tint.
                    tintNavLinkIcon(binding.clHomeScreenNavigation.pmHsSecondNavLink)

                    // With showDenyAll, pmFirstTv denies and pmThirdTv opens manage settings.
                    // Otherwise, the half constraint set is applied above and pmFirstTv alone
                    // opens manage settings.
                    if (showDenyAll) {
                        binding.clHomeScreenNavigation.pmFirstTv.apply {
                            text = loc.denyAll
                            contentDescription = loc.accessibilityReject.orEmpty()
                            setOnClickListener(::onDenyAllOpen)
                            styleDenyButton(this)
                        }
                        binding.clHomeScreenNavigation.pmThirdTv.apply {
                            text = loc.manageSettings
                            contentDescription = loc.accessibilityCustomize.orEmpty()
                            setOnClickListener(::onManageSettingsClick)
                            styleManageButton(this)
                        }
                    } else {
                        binding.clHomeScreenNavigation.pmFirstTv.apply {
                            text = loc.manageSettings
                            contentDescription = loc.accessibilityCustomize.orEmpty()
                            setOnClickListener(::onManageBtnClick)
                            styleManageButton(this)
                        }
                    }
                }

                // The manage, vendor details and purpose details screens share one bottom bar: the
                // second link leads to privacy information, and the buttons become deny plus
                // save-and-exit, or save-and-exit alone.
                R.id.managePreferencesScreen,
                R.id.vendorsDetailsScreen,
                R.id.purposeDetailsScreen,
                    -> {
                    updateButtonLayout(showManage)
                    binding.clHomeScreenNavigation.pmHsSecondNavLink.apply {
                        setLinkText(loc.privacyInformation)
                        contentDescription = loc.accessibilityInformationModule.orEmpty()
                        setDrawableStart(R.drawable.ic_33, 0)
                        setOnClickListener(::onPrivacyInfoClick)
                    }
                    tintNavLinkIcon(binding.clHomeScreenNavigation.pmHsSecondNavLink)

                    if (showManage) {
                        binding.clHomeScreenNavigation.pmFirstTv.apply {
                            text = loc.denyAll
                            contentDescription = loc.accessibilityReject.orEmpty()
                            setOnClickListener(::onDenyAllOpen)
                            styleDenyButton(this)
                        }
                        binding.clHomeScreenNavigation.pmThirdTv.apply {
                            text = loc.saveAndExit
                            contentDescription = loc.accessibilitySave.orEmpty()
                            setOnClickListener(::onSaveExitLinkClick)
                            styleSaveAndExitButton(this)
                        }
                    } else {
                        binding.clHomeScreenNavigation.pmFirstTv.apply {
                            text = loc.saveAndExit
                            contentDescription = loc.accessibilitySave.orEmpty()
                            setOnClickListener(::onSaveExitLinkClick)
                            styleSaveAndExitButton(this)
                        }
                    }

                    // Only the manage screen itself can show the close icon (following
                    // closeDialogEnabledOnManager) and the back-to-notice link. Both details
                    // screens hide them.
                    if (destination.id == R.id.managePreferencesScreen) {
                        binding.pmHsHeaderLayout.pmHeaderCloseIv.setVisibility(
                            if (AppConfigStore.configuration?.uiConfig?.globalUiConfig?.closeDialogEnabledOnManager == true) View.VISIBLE else View.INVISIBLE,
                        )
                        binding.clHomeScreenNavigation.pmHsFirstNavLink.setVisibility(if (showBackToNotice) View.VISIBLE else View.INVISIBLE)
                        binding.clHomeScreenNavigation.pmHsFirstNavLink.apply {
                            setLinkText(loc.backToNotice)
                            contentDescription = loc.accessibilityBack.orEmpty()
                            setDrawableStart(R.drawable.lr_privacy_manager_ic_arrow_left, 0)
                            setOnClickListener(::onBackClicked)
                        }
                        tintNavLinkIcon(binding.clHomeScreenNavigation.pmHsFirstNavLink)
                    } else {
                        binding.clHomeScreenNavigation.pmHsFirstNavLink.setVisibility(View.INVISIBLE)
                        binding.pmHsHeaderLayout.pmHeaderCloseIv.setVisibility(View.INVISIBLE)
                    }
                }

                // The privacy information screen reuses the manager close flag, hides the first
                // link and turns the second link back toward manage settings.
                R.id.privacyInformationScreen -> {
                    binding.pmHsHeaderLayout.pmHeaderCloseIv.setVisibility(
                        if (AppConfigStore.configuration?.uiConfig?.globalUiConfig?.closeDialogEnabledOnManager == true) View.VISIBLE else View.INVISIBLE,
                    )
                    binding.clHomeScreenNavigation.pmHsFirstNavLink.setVisibility(View.INVISIBLE)
                    binding.clHomeScreenNavigation.pmHsSecondNavLink.apply {
                        setLinkText(loc.manageSettings)
                        contentDescription = loc.accessibilityCustomize.orEmpty()
                        setDrawableStart(R.drawable.ic_35, 0)
                        setOnClickListener(::onManageSettingsOpen)
                    }
                    tintNavLinkIcon(binding.clHomeScreenNavigation.pmHsSecondNavLink)

                    if (showManage) {
                        binding.clHomeScreenNavigation.pmFirstTv.apply {
                            text = loc.denyAll
                            contentDescription = loc.accessibilityReject.orEmpty()
                            setOnClickListener(::onDenyAllDialogClick)
                            styleDenyButton(this)
                        }
                        binding.clHomeScreenNavigation.pmThirdTv.apply {
                            text = loc.saveAndExit
                            contentDescription = loc.accessibilitySave.orEmpty()
                            setOnClickListener(::onSaveExitDialogClick)
                            styleSaveAndExitButton(this)
                        }
                    } else {
                        binding.clHomeScreenNavigation.pmFirstTv.apply {
                            text = loc.saveAndExit
                            contentDescription = loc.accessibilitySave.orEmpty()
                            setOnClickListener(::onSaveExitBackClick)
                            styleSaveAndExitButton(this)
                        }
                    }
                }

                else -> binding.pmHsHeaderLayout.pmHeaderCloseIv.setVisibility(
                    if (AppConfigStore.configuration?.uiConfig?.globalUiConfig?.closeDialogEnabledOnManager == true) View.VISIBLE else View.INVISIBLE,
                )
            }
        }
    }

    /**
     * Everything inside the first let is skipped when AppConfigStore.uiConfig is null. Fonts and
     * localized text are applied separately, so they still run in that case.
     */
    private fun applyTheme() {
        AppConfigStore.uiConfig?.let { uiConfig ->
            if (uiConfig.headerColor.isLightColor()) {
                binding.pmHsHeaderLayout.pmHeaderCloseIv.setImageResource(R.drawable.lr_privacy_manager_ic_close_24px_dark)
            }
            AppConfigStore.configuration?.uiConfig?.globalUiConfig?.let { config ->
                if (config.headerShowLogo == true) {
                    binding.pmHsHeaderLayout.pmHeaderLogoIv.setVisibility(View.VISIBLE)
                    // The logo view is made visible before the download finishes. The bitmap is
                    // fetched on the IO dispatcher and set back on Main. Any exception is logged
                    // and leaves the logo view unchanged. This scope is not tied to the activity
                    // lifecycle.
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            val bitmap = CoroutineScope(Dispatchers.Main).async(Dispatchers.IO) {
                                downloadBitmap(
                                    uiConfig.headerLogoUrl.takeIf { it.isNullOrEmpty().not() } ?: DEFAULT_LOGO_URL,
                                )
                            }.await()
                            binding.pmHsHeaderLayout.pmHeaderLogoIv.setImageBitmap(bitmap)
                        } catch (e: Exception) {
                            logInfo("Error occurred while loading logo image. ${e.localizedMessage}")
                        }
                    }
                }
            }

            // Apply colors to the top-level views
            binding.pmHsParentLayout.setBackgroundColorHex(uiConfig.backgroundColor)
            binding.clHomeScreenNavigation.root.setBackgroundColorHex(uiConfig.backgroundColor)
            binding.pmHsHeaderLayout.root.setBackgroundColorHex(uiConfig.headerColor)
            binding.clHomeScreenNavigation.pmHsFirstNavLink.setTextColorHex(uiConfig.navigationLinkFontColor)
            binding.clHomeScreenNavigation.pmHsSecondNavLink.setTextColorHex(uiConfig.navigationLinkFontColor)

            // Set the status and navigation bar colors to match the header color
            try {
                // Blank colours are skipped. A string that Color.parseColor cannot read throws
                // IllegalArgumentException, which is caught below, so the bars keep their previous
                // colour.
                if (uiConfig.headerColor.isNullOrBlank().not()) {
                    window?.statusBarColor = Color.parseColor(uiConfig.headerColor)
                    window?.navigationBarColor = Color.parseColor(uiConfig.headerColor)
                }
                // The light-status-bar flag is only ever set here, never cleared. Assigning
                // systemUiVisibility replaces any other flags held in that field.
                if (uiConfig.headerColor.isLightColor()) {
                    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } catch (e: IllegalArgumentException) {
                logWarning("Status bar color error: $e")
            } catch (e: NullPointerException) {
                logWarning("Status bar color null: $e")
            }

            // The accept button is styled here rather than per destination, because its role never
            // changes.
            binding.clHomeScreenNavigation.pmSecondTv.setButtonTextColor(uiConfig.acceptButton?.textColor)
            styleAcceptButton(binding.clHomeScreenNavigation.pmSecondTv)
            binding.clHomeScreenNavigation.pmSecondTv.setTextColorStates(uiConfig.acceptButton?.textColor)
            binding.clHomeScreenNavigation.pmThirdTv.setTextColorStates(uiConfig.saveAndExitButton?.textColor)
            binding.clHomeScreenNavigation.pmFirstTv.setTextColorStates(uiConfig.denyButton?.textColor)
            // Shadows change only when the config supplies a value. By contrast, styleManageButton
            // defaults the manage button's shadow to false.
            uiConfig.acceptButton?.showShadow?.let { binding.clHomeScreenNavigation.pmSecondTv.setShadowEnabled(it) }
            uiConfig.denyButton?.showShadow?.let { binding.clHomeScreenNavigation.pmFirstTv.setShadowEnabled(it) }
            uiConfig.saveAndExitButton?.showShadow?.let { binding.clHomeScreenNavigation.pmThirdTv.setShadowEnabled(it) }
        }
        // Links get the bold font and buttons the semi-bold one; the regular font is passed to the
        // dialogs instead.
        AppConfigStore.configuration?.uiConfig?.globalUiConfig?.let { config ->
            binding.clHomeScreenNavigation.pmHsFirstNavLink.setCustomFont(config.androidCustomFont?.androidBoldFontName)
            binding.clHomeScreenNavigation.pmHsSecondNavLink.setCustomFont(config.androidCustomFont?.androidBoldFontName)
            binding.clHomeScreenNavigation.pmFirstTv.setCustomFont(config.androidCustomFont?.androidSemiBoldFontName)
            binding.clHomeScreenNavigation.pmSecondTv.setCustomFont(config.androidCustomFont?.androidSemiBoldFontName)
            binding.clHomeScreenNavigation.pmThirdTv.setCustomFont(config.androidCustomFont?.androidSemiBoldFontName)
        }
        // Only the accept label is set here; the other button and link labels come from the
        // destination listener.
        AppConfigStore.localization?.let { config ->
            binding.clHomeScreenNavigation.pmSecondTv.apply {
                text = config.acceptAll
                contentDescription = config.accessibilityAccept.orEmpty()
            }
            binding.clHomeScreenNavigation.root.contentDescription = config.accessibilityWindow.orEmpty()
            binding.pmHsHeaderLayout.pmHeaderCloseIv.contentDescription = config.accessibilityClose.orEmpty()
        }
    }

    /**
     * Marks the exit as coming from the close icon before opening the flow, so saveAndExit
     * receives exitRequested as true. The flag is never cleared, but the activity finishes once
     * consent is submitted.
     */
    private fun onSaveExitAction(view: View) {
        exitRequested = true
        showSaveAndExitDialog()
    }

    private fun onManageBtnClick(view: View) {
        navigateToManagePreferences()
    }

    private fun onManageSettingsOpen(view: View) {
        navigateToManagePreferences()
    }

    /**
     * Sends deny-all with the origin id, then finishes. The id is read before finish, and the
     * coroutine runs in its own scope, so finishing does not cancel the call.
     */
    private fun finishWithResult() {
        val navId = currentDestinationId()
        CoroutineScope(Dispatchers.Main).launch {
            ConsentManager.denyAll(navId)
        }
        finish()
    }

    /**
     * Sends accept-all with the origin id and finishes. This is reached either directly when the
     * accept dialog is disabled, or from the dialog's confirm action.
     */
    private fun finishWithoutDialog() {
        val navId = currentDestinationId()
        CoroutineScope(Dispatchers.Main).launch {
            ConsentManager.acceptAll(navId)
        }
        finish()
    }

    /**
     * Collects the allowed purposes, special features, vendors, legitimate-interest sets and
     * publisher data from AppConfigStore into one ConsentData, which it then hands to saveAndExit.
     */
    private fun submitConsentAndFinish() {
        val consentDataHolder = ConsentDataHolder(
            AppConfigStore.getPublisherConsents(),
            AppConfigStore.getPublisherLegitimateInterests(),
        )
        val consentData = ConsentData(
            AppConfigStore.getAllowedPurposes(),
            AppConfigStore.getAllowedSpecialFeatures(),
            AppConfigStore.getAllowedVendors(),
            AppConfigStore.getAllowedLegitimateInterestPurposes(),
            AppConfigStore.getAllowedLegitimateInterestVendors(),
            consentDataHolder,
        )

        AppConfigStore.configuration?.let {
            // This runs only when purposeOneTreatment is true and the store knows purpose 1. For
            // example, allowed purposes of {2, 3} become {2, 3, 1}; otherwise the collection is
            // left as collected.
            if (it.consentDataConfig?.purposeOneTreatment == true && AppConfigStore.hasPurpose(1)) {
                consentData.purposesAllowed.add(1)
            }
        }

        val navId = currentDestinationId()
        // The origin id and both flags are captured before finish, and the launch is not bound to
        // the activity, so the save continues after the screen closes.
        CoroutineScope(Dispatchers.Main).launch {
            ConsentManager.saveAndExit(consentData, navId, saveExitShown, exitRequested)
        }
        finish()
    }

    /**
     * When saveAndExitDialogEnabled is null or false, the consent is submitted immediately, with
     * saveExitShown still set to true.
     */
    private fun showSaveAndExitDialog() {
        val configuration = AppConfigStore.configuration
        val cmpDialogEnabled =
            configuration?.uiConfig?.globalUiConfig?.saveAndExitDialogEnabled == true

        if (!cmpDialogEnabled) {
            saveExitShown = true
            submitConsentAndFinish()
            return
        }

        val dialogTitle = AppConfigStore.localization?.exitButtonBoxTitle.orEmpty()
        val dialogDescription = AppConfigStore.localization?.exitButtonBoxDescription.orEmpty()
        val acceptBtnText = AppConfigStore.localization?.ok.orEmpty()
        val cancelBtnText = AppConfigStore.localization?.cancel.orEmpty()
        val themeColor = configAccentColor(darkMode)
        val headerColor = configHeaderColor(darkMode)
        val fontName =
            AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()

        SaveExitDialog(
            context = this,
            dialogTitle = dialogTitle,
            dialogDescription = dialogDescription,
            acceptBtnText = acceptBtnText,
            cancelBtnText = cancelBtnText,
            themeColor = themeColor,
            headerColor = headerColor,
            regularFontName = fontName,
            listener = object : SaveExitDialog.DialogActionListener {
                // Clears the foreground flag before finishing, so ForegroundState reports the
                // screen hidden before onStop arrives.
                override fun onConfirm() {
                    ForegroundState.setScreenShown(false)
                    saveExitShown = true
                    submitConsentAndFinish()
                }
            },
        ).show()
    }

    // 1 when the action comes from the notice screen, 2 from any other screen
    private fun currentDestinationId(): Int {
        // A null controller or destination compares unequal to noticeScreen, so it yields 2.
        return if (
            navController?.currentDestination?.id == R.id.noticeScreen
        ) {
            1
        } else {
            2
        }
    }

    /**
     * beginDelayedTransition must run before applyTo so the constraint change is captured and
     * animated. The safe cast returns early if the navigation root is not a ConstraintLayout.
     */
    private fun updateButtonLayout(showRejectAllBtn: Boolean) {
        val constraintLayout = binding.clHomeScreenNavigation.root as? ConstraintLayout ?: return
        TransitionManager.beginDelayedTransition(constraintLayout)
        if (showRejectAllBtn) {
            fullStateSet.applyTo(constraintLayout)
        } else {
            halfStateSet.applyTo(constraintLayout)
        }
    }

    /**
     * Uses the start-side compound drawable that setDrawableStart placed on the link. A colour
     * that cannot be parsed is logged, and the icon keeps its previous tint.
     */
    private fun tintNavLinkIcon(link: TextView) {
        if (AppConfigStore.uiConfig?.navigationLinkFontColor.isNullOrBlank().not()) {
            try {
                DrawableCompat.setTint(
                    link.compoundDrawables[0],
                    Color.parseColor(AppConfigStore.uiConfig?.navigationLinkFontColor),
                )
            } catch (e: IllegalArgumentException) {
                logWarning("Navigation link color error: $e")
            }
        }
    }

    private fun styleDenyButton(button: TextView) {
        // current resolves a state-list background to the drawable for the present state. A
        // background that is not a GradientDrawable gives null, and the colour, stroke and radius
        // steps are skipped.
        val background = button.background.current as? GradientDrawable
        // Steps run in order, so a failure stops the rest. For example, a valid bgColor followed
        // by an unreadable strokeColor fills the button, then skips both the stroke and the corner
        // radius. The stroke is 1 px wide.
        try {
            AppConfigStore.uiConfig?.let { uiConfig ->
                if (uiConfig.denyButton?.bgColor.isNullOrBlank().not()) {
                    background?.setColor(Color.parseColor(uiConfig.denyButton?.bgColor))
                }
                if (uiConfig.denyButton?.strokeColor.isNullOrBlank().not()) {
                    background?.setStroke(1, Color.parseColor(uiConfig.denyButton?.strokeColor))
                }
            }
            background?.cornerRadius = resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
        } catch (e: IllegalArgumentException) {
            logWarning("Deny btn color error: $e")
        } catch (e: Exception) {
            logError("Error occurred during setting deny button.")
        }
        // The text colour is applied outside the try block, so it is still set when background
        // styling fails.
        button.setButtonTextColor(AppConfigStore.uiConfig?.denyButton?.textColor)
    }

    private fun styleManageButton(button: TextView) {
        // Follows the same fill, stroke and radius sequence as styleDenyButton, using
        // manageSettingsBtn.
        val background = button.background.current as? GradientDrawable
        try {
            AppConfigStore.uiConfig?.let { uiConfig ->
                if (uiConfig.manageSettingsBtn?.bgColor.isNullOrBlank().not()) {
                    background?.setColor(Color.parseColor(uiConfig.manageSettingsBtn?.bgColor))
                }
                if (uiConfig.manageSettingsBtn?.strokeColor.isNullOrBlank().not()) {
                    background?.setStroke(
                        1,
                        Color.parseColor(uiConfig.manageSettingsBtn?.strokeColor),
                    )
                }
            }
            background?.cornerRadius = resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
        } catch (e: IllegalArgumentException) {
            logWarning("Save and exit btn color error: $e")
        } catch (e: Exception) {
            logError("Error occurred during setting manage settings button.")
        }
        // Falls back to no shadow when the config gives none, so a shadow left from an earlier
        // role of this view is turned off.
        button.setShadowEnabled(AppConfigStore.uiConfig?.manageSettingsBtn?.showShadow ?: false)
        button.setButtonTextColor(AppConfigStore.uiConfig?.manageSettingsBtn?.textColor)
    }

    private fun styleAcceptButton(button: TextView) {
        // Sets only the background; applyTheme sets the accept text colour and shadow around this
        // call.
        val background = button.background.current as? GradientDrawable
        try {
            AppConfigStore.uiConfig?.let { uiConfig ->
                if (uiConfig.acceptButton?.bgColor.isNullOrBlank().not()) {
                    background?.setColor(Color.parseColor(uiConfig.acceptButton?.bgColor))
                }
                if (uiConfig.acceptButton?.strokeColor.isNullOrBlank().not()) {
                    background?.setStroke(1, Color.parseColor(uiConfig.acceptButton?.strokeColor))
                }
            }
            background?.cornerRadius = resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
        } catch (e: IllegalArgumentException) {
            logWarning("Accept all btn color error: $e")
        } catch (e: Exception) {
            logError("Error occurred during setting accept button.")
        }
    }

    private fun styleSaveAndExitButton(button: TextView) {
        // Same sequence as styleDenyButton, with the saveAndExitButton colours; the text colour
        // again goes outside the try block.
        val background = button.background.current as? GradientDrawable
        try {
            AppConfigStore.uiConfig?.let { uiConfig ->
                if (uiConfig.saveAndExitButton?.bgColor.isNullOrBlank().not()) {
                    background?.setColor(Color.parseColor(uiConfig.saveAndExitButton?.bgColor))
                }
                if (uiConfig.saveAndExitButton?.strokeColor.isNullOrBlank().not()) {
                    background?.setStroke(
                        1,
                        Color.parseColor(uiConfig.saveAndExitButton?.strokeColor),
                    )
                }
            }
            background?.cornerRadius = resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
        } catch (e: IllegalArgumentException) {
            logWarning("Save and exit btn color error: $e")
        } catch (e: Exception) {
            logError("Error occurred during setting save and exit button.")
        }
        button.setButtonTextColor(AppConfigStore.uiConfig?.saveAndExitButton?.textColor)
    }
}
