/*
 * The menu tab fragment. It wires each menu row to the view model, or straight to the consent
 * manager and the review dialog. While the view is at least started, it collects the menu state,
 * which swaps the subscription entry for the active-ads entry. It also collects one-off UI events,
 * which open or close the language picker or apply a chosen language. The Compose language row
 * reads the fragment's picker flag and sends its clicks to the view model, so the picker opens and
 * closes by round trips through those events.
 */
package com.ixtafen.weeronline.screen.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixtafen.weeronline.BuildConfig
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentMenuBinding
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.screens.settings.LanguagePickerRow
import com.ixtafen.weeronline.ui.screens.settings.LanguageSetting
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import com.ixtafen.weeronline.util.setVisible
import dalvatia.network.consent.ConsentManager
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The menu tab: each entry opens its screen through the view model; the language row is Compose.
 */
class MenuFragment : BaseFragment() {

    /**
     * Opens the privacy options for the privacy settings row.
     */
    @Inject
    lateinit var consentManager: ConsentManager

    /**
     * Created on first access through viewModelFactory, which must already be set by then.
     */
    val viewModel: MenuViewModel by viewModels { viewModelFactory }

    /** Whether the language dropdown is open; the view model's events open and close it. */
    val languagePickerExpanded: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Set in onCreateView and cleared in onDestroyView, so the destroyed view is not kept.
     */
    private var binding: FragmentMenuBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMenuBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView has just set it.
        val binding = binding!!
        binding.menuItemAbout.setOnClickListener { viewModel.onAboutClicked() }
        binding.menuItemFeedback.setOnClickListener { viewModel.onFaqClicked() }
        binding.menuItemDarkMode.setOnClickListener { viewModel.onDarkModeClicked() }
        binding.menuItemNotifications.setOnClickListener { viewModel.onNotificationsClicked() }
        binding.menuItemPreferences.setOnClickListener { viewModel.onTileSettingsClicked() }
        binding.menuItemSubscription.setOnClickListener { viewModel.onSubscriptionClicked() }
        // Both subscription rows lead to the same view model call; the state decides which one is
        // visible.
        binding.menuItemAdsActive.setOnClickListener { viewModel.onSubscriptionClicked() }
        binding.menuItemPrivacy.setOnClickListener { viewModel.onUriClicked(getString(R.string.subscription_pp_url)) }
        binding.menuItemPrivacySettings.setOnClickListener { consentManager.showPrivacyOptions(requireActivity()) }
        binding.menuItemReview.setOnClickListener {
            // Nothing opens when the fragment has no activity, for example after it is detached.
            activity?.supportFragmentManager?.let { ReviewDialogFragment.open(it, true) }
        }
        binding.menuSubscriptionSettingsLabel.text = getString(R.string.subscription_settings, getString(R.string.app_name))
        // Passing the fragment lets the Compose row read languagePickerExpanded and call the view
        // model. Reading that MutableState during composition makes the row recompose when an
        // event changes it.
        binding.menuItemLanguage.setContent { WeerOnlineTheme { MenuScreen(this) } }
        binding.wolLogo.version.text = getString(R.string.version_fmt, BuildConfig.VERSION_NAME)

        // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it
        // when the view drops below, so neither collector runs while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The state collector gets its own child launch because collect suspends; without
                // it, uiEvents below would never be collected.
                launch {
                    // Subscribers see their active subscription instead of the purchase entry.
                    viewModel.state.collect { state ->
                        val subscribed = state is MenuState.SubscriptionPurchaseMenuState
                        binding.menuItemSubscription.setVisible(!subscribed)
                        binding.menuItemAdsActive.setVisible(subscribed)
                    }
                }
                viewModel.uiEvents.collect(::onUiEvent)
            }
        }
    }

    private fun onUiEvent(event: MenuUiEvent) {
        when (event) {
            MenuUiEvent.ShowLanguagePicker -> languagePickerExpanded.value = true
            MenuUiEvent.DismissLanguagePicker -> languagePickerExpanded.value = false
            // AppCompat keeps the chosen locales and recreates the activities in that language.
            is MenuUiEvent.ApplyLanguage ->
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(event.language.code))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a screen the menu opened.
        viewModel.onScreenShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/**
 * The menu's language row: the app's language (or the system's when none is set; NL when neither
 * is offered) with its picker.
 */
@Composable
fun MenuScreen(fragment: MenuFragment) {
    // An empty list means no app language is set, so the system locale is used.
    val locales = AppCompatDelegate.getApplicationLocales()
    // For example, a device set to French with no app language gives fr; if no entry has code fr,
    // the row shows NL.
    val language = if (locales.isEmpty) Locale.getDefault().language else locales[0]?.language
    val setting = LanguageSetting.entries.firstOrNull { it.code == language } ?: LanguageSetting.NL
    // expanded comes from the fragment's MutableState. All three callbacks go to the view model,
    // which answers with the picker events.
    LanguagePickerRow(
        selectedLanguage = setting,
        expanded = fragment.languagePickerExpanded.value,
        onRowClick = fragment.viewModel::onLanguagePickerClicked,
        onLanguageSelected = fragment.viewModel::onLanguageSelected,
        onDismiss = fragment.viewModel::onLanguagePickerDismissed,
    )
}
