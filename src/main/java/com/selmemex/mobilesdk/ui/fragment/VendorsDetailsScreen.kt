/*
 * Renders the details screen for one consent entry, either a vendor or the publisher (id -5), and
 * turns the user's switch changes into updates of the shared consent state. Each onResume runs
 * four steps in order: configureUi styles the views from AppConfigStore, setupUi builds the
 * adapters and expand/collapse handlers, setData fills the lists and switches for the id in the
 * arguments, and addListeners attaches the two switch listeners. The selections live in
 * AppConfigStore's mutable sets and in ConsentChoices. The fragment keeps only list snapshots
 * built from them, and it rebuilds those snapshots after each switch change. Device storage
 * disclosures arrive through a callback, and disclosureLoaded and the progress bar coordinate that
 * callback with the user's taps on the disclosure title.
 */
package com.selmemex.mobilesdk.ui.fragment

import adapters.DataCategoriesAdapter
import adapters.DataRetentionPeriodAdapter
import adapters.DisclosureAdapter
import adapters.SwitchCategoryAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.DataCategories
import com.selmemex.mobilesdk.model.DataRetention
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.Feature
import com.selmemex.mobilesdk.model.LRVendorDisclosuresCallback
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.SpecialPurpose
import com.selmemex.mobilesdk.model.SwitchCategory
import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen
import com.selmemex.mobilesdk.ui.activity.WebViewScreen
import databinding.FragmentVendorsDetailsBinding
import extensions.applyDefaults
import extensions.filterByQuery
import extensions.isNightTheme
import extensions.setColor
import extensions.setDrawableRight
import extensions.setLineAndThumbColor
import extensions.setLinkTextColor
import extensions.setRtl
import extensions.setTextColor
import extensions.updateFont
import extensions.updateText
import common.ConsentChoices
import common.DurationFormatter
import common.LinkClickListener
import common.LinkContentType
import logging.Logger
import listeners.BackClickListener
import store.AppConfigStore
import java.util.Locale

/**
 * Acts as the listener for its own SwitchCategoryAdapter rows, for back clicks and for links in
 * the HTML description text.
 */
class VendorsDetailsScreen : Fragment(), SwitchCategoryAdapter.Listener, BackClickListener, LinkClickListener {

    /**
     * View binding. It is null before onCreateView and after onDestroyView, so every view access
     * goes through ?. and does nothing while no view exists.
     */
    private var binding: FragmentVendorsDetailsBinding? = null
    private var navController: NavController? = null

    /**
     * One adapter per expandable section. setupUi creates all six again on each resume, and
     * onDestroyView releases them.
     */
    private var firstAdapter: SwitchCategoryAdapter? = null
    private var secondAdapter: SwitchCategoryAdapter? = null
    private var thirdAdapter: SwitchCategoryAdapter? = null
    private var dataCategoriesAdapter: DataCategoriesAdapter? = null
    private var dataRetentionPeriodAdapter: DataRetentionPeriodAdapter? = null
    private var disclosureAdapter: DisclosureAdapter? = null

    private var firstList = mutableListOf<SwitchCategory>() //purposes
    private var secondList = mutableListOf<SwitchCategory>() // special purpose (list + purp)
    private var thirdList = mutableListOf<SwitchCategory>() //feature + spec features
    /**
     * Unlike the three lists above, this one is never reassigned. prepareDataCategoriesList clears
     * and refills it in place, so the adapter always receives the same instance.
     */
    private val dataCategories = mutableListOf<DataCategories>()

    /**
     * Disclosures from the most recent getDisclosures callback. toggleDisclosureList reads it to
     * choose between the list and the empty message.
     */
    private var disclosuresList: List<Disclosure>? = null

    /**
     * Vendor id shown, or -5 for the publisher. The switch handlers use it to decide which store
     * entries to change.
     */
    private var itemId: Int = -1
    /**
     * Key into ConsentChoices.choicesFor. It is set to 101 only in the vendor branch of setData
     * and stays -1 for the publisher.
     */
    private var itemType: Int = -1
    /**
     * Set from the "position" argument. onConsentStateChanged does nothing while it is -1.
     */
    private var itemPosition: Int = -1
    /**
     * Holds whether the vendor id was in newVendorsIdInConsentList when setData last ran.
     */
    private var isTurned: Boolean = false
    /**
     * False from the moment setDisclosureData requests disclosures until its callback runs. While
     * false, tapping the disclosure title shows the progress bar instead of a list.
     */
    private var disclosureLoaded: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the Fragment framework adds the returned root view to
        // the container itself.
        binding =
            FragmentVendorsDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks the NavController up through the activity's nav host view rather than through this
        // fragment's own view.
        navController = Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment)
        val isNightTheme = requireContext().isNightTheme
        // Both switches get the same night-theme flag and context from the setRtl extension.
        binding?.svVendorConsent?.setRtl(isNightTheme, requireContext())
        binding?.svVendorLegitimateInterest?.setRtl(isNightTheme, requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Styling comes before data so that setData only changes text and visibility on views that
        // are already themed.
        configureUi()
        setupUi()
        // Bundle.getInt returns 0 for a missing key and never returns null, so the exception fires
        // only when there is no arguments bundle at all. For the same reason, position arrives as
        // 0 rather than null whenever a bundle exists.
        setData(
            arguments?.getInt("vendorId") ?: throw NullPointerException(),
            arguments?.getInt("position")
        )
        // The listeners are attached after setData. On the first resume, the isChecked values that
        // setData writes therefore do not reach onConsentStateChanged or onLegIntStateChanged.
        addListeners()
    }

    override fun onDestroyView() {
        // Only view-bound objects are cleared here. The SwitchCategory lists and the disclosure
        // fields survive, so a recreated view starts from them until setData rebuilds them.
        navController = null
        binding = null
        firstAdapter = null
        secondAdapter = null
        thirdAdapter = null
        disclosureAdapter = null
        dataCategoriesAdapter = null
        dataRetentionPeriodAdapter = null
        super.onDestroyView()
    }

    /**
     * Public entry point that fills the whole screen for one id. It reads only from AppConfigStore
     * and writes the result into the lists, the adapters and the two switches.
     */
    fun setData(id: Int, position: Int?) {
        // Without a context, getString and the adapters cannot work. The no-argument Handler posts
        // back onto the current thread's Looper and keeps retrying every 100 ms until the fragment
        // is attached.
        if (context == null) {
            // The fragment is not attached yet, retry shortly
            Handler().postDelayed({ setData(id, position) }, 100L)
            return
        }
        itemId = id
        // A null position becomes the -1 sentinel that onConsentStateChanged checks for.
        itemPosition = position ?: -1
        if (id == -5) {//PUBLISHER
            // The publisher has no legitimate-interest claim URL and no device storage
            // disclosures, so both sections are hidden.
            binding?.pmVdViewLegitimateInterestClaim?.visibility = View.GONE
            toggleDisclosure(View.GONE)
            // dataCategories is not rebuilt for the publisher. This call shows or hides the
            // section based on whatever the list already holds, which is usually empty.
            setDataCategoriesAdapterData()
            // A null lang leaves the title and description as they were.
            AppConfigStore.lang?.let { lang ->
                lang.publisherDetailsTitle.let { binding?.pmVdTitleLayout?.titleTv?.text = it ?: "" }
                // Because ?: binds more loosely than +, the fallback is the break-point string
                // concatenated with legitimateInterestNote. It is used only when
                // publisherDetailsDescription is null.
                binding?.pmVdTitleLayout?.descriptionTv?.let { textView ->
                    textView.setHTMLText(
                        lang.publisherDetailsDescription
                            ?: getString(R.string.html_break_point) + lang.legitimateInterestNote
                    )
                    // Links in this text are sent to onLinkClick.
                    textView.setLinkClickListener(this)
                }
            }
            // true for isCustom means the publisher name is shown without the asterisk prefix.
            AppConfigStore.config?.consentDataConfig?.publisher?.let { publisher ->
                setNameAndPolicy(
                    publisher.name ?: "",
                    true,
                    publisher.policyUrl
                )
            }
            // Switches come before the lists here, and prepareListsForPublisher then sets the
            // label visibility from list emptiness, so the lists decide the labels for the
            // publisher.
            setSwitchesForPublisher()
            prepareListsForPublisher()
        } else { //VENDOR
            // The id is matched against the loaded vendor list. If nothing matches, only the title
            // and description are set, and the name, policy links and lists keep their previous
            // content.
            val vendor = AppConfigStore.vendorList?.vendorsList?.firstOrNull { it.id == id }
            // The title, description and disclosure block all depend on lang. When lang is null,
            // disclosures are neither described nor hidden.
            AppConfigStore.lang?.let { lang ->
                lang.vendorsDetailsTitle.let { binding?.pmVdTitleLayout?.titleTv?.text = it ?: "" }
                binding?.pmVdTitleLayout?.descriptionTv?.let { textView ->
                    textView.setHTMLText(
                        lang.vendorsDetailsDescription
                            ?: getString(R.string.html_break_point) + lang.legitimateInterestNote
                    )
                    textView.setLinkClickListener(this)
                }
                // LinkMovementMethod is needed for taps on links inside the HTML description to be
                // delivered.
                binding?.pmVdTitleLayout?.descriptionTv?.movementMethod = LinkMovementMethod.getInstance()
                // The disclosure block appears only when both access flags are known. If either
                // flag is null, the whole block is hidden.
                if (vendor?.usesCookies != null && vendor.usesNonCookieAccess != null) {
                    setDisclosureDescription(vendor, lang)
                    setDisclosureData(vendor)
                } else {
                    toggleDisclosure(View.GONE)
                }
            }
            // vendorLang is the URL entry for the current language, then the "en" entry, then
            // null. When it is null, the privacy link falls back to v.policyUrl and the
            // legitimate-interest link is hidden.
            vendor?.let { v ->
                val vendorLang =
                    v.urls?.find { url -> url?.langId == AppConfigStore.language }
                        ?: v.urls?.find { url -> url?.langId == "en" }

                // A vendor with isCustom false gets the asterisk prefix through R.string.asterisk.
                setNameAndPolicy(v.name ?: "", v.isCustom, vendorLang?.privacy ?: v.policyUrl)
                setLegIntClaimLink(vendorLang?.legIntClaim)
                // Each prepare call looks the vendor up again by id and then pushes its list into
                // its adapter.
                prepareFirstList(id)
                prepareSecondList(id)
                prepareThirdList(id)
                prepareDataCategoriesList(id)
                prepareDataRetentionPeriodList(v.dataRetention)
                // Only vendors are keyed under type 101 in ConsentChoices. The publisher branch
                // never sets itemType.
                itemType = 101
                isTurned = AppConfigStore.newVendorsIdInConsentList.contains(id)
                // This must run after prepareFirstList and prepareSecondList. Those calls set the
                // consent and legitimate-interest labels from list emptiness, and this call then
                // overrides the labels with whether the vendor claims them.
                setSwitchesForVendor(v)
            }
        }
    }

    /**
     * Applies colors, strings, fonts and tints from AppConfigStore. Each of its four blocks is
     * skipped when its config object is null, which leaves the layout defaults in place.
     */
    private fun configureUi() {
        val context = context ?: return
        //<editor-fold desc="UI from the config">
        AppConfigStore.uiConfig?.let { config ->
            binding?.tvVdDisclosureDesc?.setTextColor(config.paragraphFontColor)
            (binding?.tvVdDisclosureDesc?.background?.current as? GradientDrawable)?.setColor(config.secondaryBackgroundColor)
            (binding?.tvVdDisclosureEmptyListMessage?.background?.current as? GradientDrawable)?.setColor(config.secondaryBackgroundColor)
            binding?.pmVdTitleLayout?.titleTv?.setTextColor(config.tabTitleFontColor)
            binding?.pmVdTitleLayout?.descriptionTv?.setTextColor(config.paragraphFontColor)
            // accentFontColor is used for link text when set. Otherwise a fixed hex color string
            // is used.
            binding?.pmVdTitleLayout?.descriptionTv?.setLinkTextColor(config.accentFontColor ?: "#ff8b00")
            val backgroundColor = config.backgroundColor
            // A null or blank color leaves the layout background unchanged. A non-blank value that
            // is not a valid color string makes Color.parseColor throw.
            if (!backgroundColor.isNullOrBlank()) {
                binding?.rootLayout?.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            binding?.pmVdLegitimeInterestTv?.setTextColor(config.paragraphFontColor)
            binding?.pmVdNameTv?.setTextColor(config.paragraphFontColor)
            binding?.pmVdVendorConsentTv?.setTextColor(config.paragraphFontColor)
            // The icon name depends on the night theme. The next block then tints the drawable
            // that applyDefaults placed on the view.
            binding?.pmVdNameTv?.applyDefaults(if (context.isNightTheme) "arrow_left_white" else "arrow_left", "no_icon")
            // compoundDrawables holds the left, top, right and bottom drawables in that order.
            // Index 0 is the left icon, and ?.let skips it when it is null.
            if (((binding?.pmVdNameTv?.compoundDrawables?.isNotEmpty()) == true)) {
                binding?.pmVdNameTv?.compoundDrawables?.get(0)?.let { drawable ->
                    val paragraphFontColor = config.paragraphFontColor
                    if (!paragraphFontColor.isNullOrBlank())
                        DrawableCompat.setTint(drawable, Color.parseColor(paragraphFontColor))
                }
            }

            binding?.pmVdIabLayout?.iabTv?.setTextColor(config.paragraphFontColor)
            // Every expandable header starts with the down arrow tinted in the accent color. The
            // toggle methods below swap it for the up arrow while the section is open.
            binding?.tvVdDisclosureExpandableTitle?.titleTv?.apply {
                setTextColor(config.paragraphFontColor)
                setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ), AppConfigStore.uiConfig?.accentFontColor
                )
            }
            binding?.tvVdDataRetentionPeriodExpandableTitle?.titleTv?.apply {
                setTextColor(config.paragraphFontColor)
                setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ), AppConfigStore.uiConfig?.accentFontColor
                )
            }
            binding?.pmVdFirstExpandableTitle?.titleTv?.apply {
                setTextColor(config.paragraphFontColor)
                setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ), AppConfigStore.uiConfig?.accentFontColor
                )
            }

            binding?.pmVdSecondExpandableTitle?.titleTv?.apply {
                setTextColor(config.paragraphFontColor)
                setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ), AppConfigStore.uiConfig?.accentFontColor
                )
            }
            binding?.pmVdThirdExpandableTitle?.titleTv?.apply {
                setTextColor(config.paragraphFontColor)
                setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ), AppConfigStore.uiConfig?.accentFontColor
                )
            }
            binding?.tvVdDisclosureEmptyListMessage?.setTextColor(config.paragraphFontColor)

            binding?.pmVdDataCategoriesExpandableTitle?.titleTv?.apply {
                setTextColor(config.paragraphFontColor)
                setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ), AppConfigStore.uiConfig?.accentFontColor
                )
            }
            // The privacy link, the claim link and the divider use the accent color rather than
            // the paragraph color.
            binding?.pmVdViewPrivacyPolicyLink?.setTextColor(AppConfigStore.uiConfig?.accentFontColor)
            binding?.pmVdViewLegitimateInterestClaim?.setTextColor(AppConfigStore.uiConfig?.accentFontColor)
            binding?.dividerView?.setLineAndThumbColor(AppConfigStore.uiConfig?.accentFontColor)
        }
        //</editor-fold>

        //<editor-fold desc="Values set from strings">
        AppConfigStore.lang?.let {
            // The IAB explanation is wrapped in the star_at_start format string, with an empty
            // string when the explanation is null.
            binding?.pmVdIabLayout?.iabTv?.text = getString(R.string.star_at_start, it.iabExplanation ?: "")
            binding?.tvVdDisclosureExpandableTitle?.titleTv?.text = it.deviceStorageDisclosure ?: ""
            binding?.tvVdDisclosureExpandableTitle?.titleTv?.contentDescription = it.accessibilityDeviceStorageDisclosure ?: ""
            binding?.tvVdDataRetentionPeriodExpandableTitle?.titleTv?.text = it.dataRetention ?: ""
            binding?.tvVdDataRetentionPeriodExpandableTitle?.titleTv?.contentDescription = it.accessibilityDataRetentionList ?: ""
            // Both switch rows share the alwaysOn text. That text is shown in place of a switch
            // when the switch is locked.
            binding?.tvPurposeAlwaysOn?.text = it.alwaysOn
            binding?.tvPurposeAlwaysOn?.contentDescription = it.alwaysOn
            binding?.tvLegIntAlwaysOn?.text = it.alwaysOn
            binding?.tvLegIntAlwaysOn?.contentDescription = it.alwaysOn
            binding?.pmVdFirstExpandableTitle?.titleTv?.text = it.vendorDetailsRequiringConsentFor ?: ""
            binding?.pmVdFirstExpandableTitle?.titleTv?.contentDescription = it.accessibilityPurposesConsent ?: ""
            binding?.pmVdSecondExpandableTitle?.titleTv?.text = it.vendorDetailsClaimingLegitimateInterestFor ?: ""
            binding?.pmVdSecondExpandableTitle?.titleTv?.contentDescription = it.accessibilityPurposesLI ?: ""
            binding?.pmVdThirdExpandableTitle?.titleTv?.text = it.vendorDetailsSupportingFeature ?: ""
            binding?.pmVdThirdExpandableTitle?.titleTv?.contentDescription = it.accessibilityVendorFeatures ?: ""
            binding?.pmVdDataCategoriesExpandableTitle?.titleTv?.text = it.categoriesDataCollected ?: ""
            binding?.pmVdDataCategoriesExpandableTitle?.titleTv?.contentDescription = it.accessibilityDataCategoriesList ?: ""
            binding?.pmVdVendorConsentTv?.text = it.consent ?: ""
            binding?.pmVdLegitimeInterestTv?.text = it.legitimateInterest ?: ""
            binding?.pmVdViewPrivacyPolicyLink?.updateText(it.viewPrivacyPolicy)
            binding?.pmVdViewPrivacyPolicyLink?.contentDescription = it.accessibilityPrivacyPolicy ?: ""
            binding?.pmVdViewLegitimateInterestClaim?.updateText(it.viewLIClaim)
            binding?.pmVdViewLegitimateInterestClaim?.contentDescription = it.accessibilityViewLIClaim ?: ""
            binding?.svVendorConsent?.contentDescription = it.accessibilityBooleanConsent ?: ""
            binding?.svVendorLegitimateInterest?.contentDescription = it.accessibilityBooleanLI ?: ""
            binding?.tvVdDisclosureEmptyListMessage?.text = it.deviceStorageDisclosureNote ?: ""
        }
        //</editor-fold>

        //<editor-fold desc="Custom Font">
        AppConfigStore.config?.uiConfig?.globalUiConfig?.let {
            // A null androidCustomFont passes null for every font name. What updateFont does with
            // null is decided inside that extension.
            val androidFont = it.androidCustomFont
            binding?.pmVdTitleLayout?.titleTv?.updateFont(androidFont?.androidBoldFontName)
            binding?.pmVdTitleLayout?.descriptionTv?.updateFont(androidFont?.androidRegularFontName)
            binding?.pmVdNameTv?.updateFont(androidFont?.androidBoldFontName)
            binding?.pmVdViewPrivacyPolicyLink?.updateFont(androidFont?.androidSemiBoldFontName)
            binding?.pmVdViewLegitimateInterestClaim?.updateFont(androidFont?.androidSemiBoldFontName)
            binding?.pmVdVendorConsentTv?.updateFont(androidFont?.androidRegularFontName)
            binding?.pmVdLegitimeInterestTv?.updateFont(androidFont?.androidRegularFontName)
            binding?.tvVdDisclosureExpandableTitle?.titleTv?.updateFont(androidFont?.androidBoldFontName)
            binding?.tvVdDataRetentionPeriodExpandableTitle?.titleTv?.updateFont(androidFont?.androidBoldFontName)
            binding?.pmVdFirstExpandableTitle?.titleTv?.updateFont(androidFont?.androidBoldFontName)
            binding?.pmVdSecondExpandableTitle?.titleTv?.updateFont(androidFont?.androidBoldFontName)
            binding?.pmVdThirdExpandableTitle?.titleTv?.updateFont(androidFont?.androidBoldFontName)
            binding?.pmVdDataCategoriesExpandableTitle?.titleTv?.updateFont(androidFont?.androidBoldFontName)
            binding?.pmVdIabLayout?.iabTv?.updateFont(androidFont?.androidRegularFontName)
            binding?.tvPurposeAlwaysOn?.updateFont(androidFont?.androidRegularFontName)
            binding?.tvLegIntAlwaysOn?.updateFont(androidFont?.androidRegularFontName)
            binding?.tvVdDisclosureDesc?.updateFont(androidFont?.androidRegularFontName)
            binding?.tvVdDisclosureEmptyListMessage?.updateFont(androidFont?.androidRegularFontName)
        }
        //</editor-fold>

        //<editor-fold desc="ProgressBar tint color">
        AppConfigStore.uiConfig?.let { config ->
            binding?.pbDisclosure?.indeterminateDrawable?.let { drawable ->
                val accentFontColor = config.accentFontColor
                // The progress bar shown while disclosures load is tinted with the accent color
                // only when that color is non-blank.
                if (!accentFontColor.isNullOrBlank())
                    DrawableCompat.setTint(drawable, Color.parseColor(accentFontColor))
            }
        }
        //</editor-fold>

    }

    /**
     * Creates the adapters, attaches them to their RecyclerViews, and wires the header taps to the
     * toggle methods. Nothing here depends on which id is shown.
     */
    private fun setupUi() {
        // Adapter setup is skipped while detached, but the click listeners below are still
        // attached.
        if (context != null) {
            // The three switch adapters share one configuration, and a missing custom font becomes
            // an empty name. Their clicks come back to this fragment as the Listener.
            firstAdapter = SwitchCategoryAdapter(
                this,
                AppConfigStore.uiConfig?.paragraphFontColor,
                boldFontName = AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                regularFontName = AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: ""
            )
            secondAdapter = SwitchCategoryAdapter(
                this,
                AppConfigStore.uiConfig?.paragraphFontColor,
                boldFontName = AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                regularFontName = AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: ""
            )
            thirdAdapter = SwitchCategoryAdapter(
                this,
                AppConfigStore.uiConfig?.paragraphFontColor,
                boldFontName = AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                regularFontName = AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: ""
            )
            // The disclosure and retention adapters also receive lang and the language code, for
            // the texts they build themselves.
            disclosureAdapter = DisclosureAdapter(
                AppConfigStore.uiConfig?.paragraphFontColor,
                AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: "",
                AppConfigStore.uiConfig?.secondaryBackgroundColor,
                AppConfigStore.lang,
                AppConfigStore.language
            )
            dataRetentionPeriodAdapter = DataRetentionPeriodAdapter(
                AppConfigStore.uiConfig?.paragraphFontColor,
                AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: "",
                AppConfigStore.uiConfig?.secondaryBackgroundColor,
                AppConfigStore.lang,
                AppConfigStore.language
            )
            dataCategoriesAdapter = DataCategoriesAdapter(
                AppConfigStore.uiConfig?.paragraphFontColor,
                AppConfigStore.config?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
            )
            // Nested scrolling is off and fixed size is false, so each list takes its full height
            // inside the outer scroll layout.
            binding?.rvVdDisclosure?.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                adapter = disclosureAdapter
            }
            binding?.rvVdDataRetentionPeriod?.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                adapter = dataRetentionPeriodAdapter
            }
            binding?.pmVdFirstRv?.apply {
                adapter = firstAdapter
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
            // Whatever the lists hold from a previous setData is shown at first. setData then
            // replaces the contents for the current id.
            firstAdapter?.submitList(firstList)
            binding?.pmVdSecondRv?.apply {
                adapter = secondAdapter
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
            secondAdapter?.submitList(secondList)
            binding?.pmVdThirdRv?.apply {
                adapter = thirdAdapter
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
            thirdAdapter?.submitList(thirdList)
            binding?.pmVdDataCategoriesRv?.apply {
                adapter = dataCategoriesAdapter
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
            dataCategoriesAdapter?.submitList(dataCategories)
        }
        // The name row also acts as the back control. Its content description is set to
        // accessibilityBack in setNameAndPolicy.
        binding?.pmVdNameTv?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.tvVdDisclosureExpandableTitle?.root?.setOnClickListener {
            toggleDisclosureList()
        }
        binding?.tvVdDataRetentionPeriodExpandableTitle?.root?.setOnClickListener {
            toggleDataRetentionList()
        }
        binding?.pmVdFirstExpandableTitle?.root?.setOnClickListener {
            toggleFirstList()
        }
        binding?.pmVdSecondExpandableTitle?.root?.setOnClickListener {
            toggleSecondList()
        }
        binding?.pmVdThirdExpandableTitle?.root?.setOnClickListener {
            toggleThirdList()
        }
        binding?.pmVdDataCategoriesExpandableTitle?.root?.setOnClickListener {
            toggleDataCategoriesList()
        }
    }

    /**
     * Sets the name text and binds the privacy link. The URL is captured in the click lambda, so
     * later taps open the value passed in this call.
     */
    private fun setNameAndPolicy(name: String, isCustom: Boolean, policyUrl: String?) {
        // For example, a vendor named Foo with isCustom false shows the asterisk format applied to
        // Foo, while a custom vendor shows Foo alone.
        binding?.pmVdNameTv?.text = if (isCustom) name else getString(R.string.asterisk, name)
        binding?.pmVdNameTv?.contentDescription = AppConfigStore.lang?.accessibilityBack ?: ""
        // A null URL still leaves the link clickable, but a tap only logs an error.
        binding?.pmVdViewPrivacyPolicyLink?.setOnClickListener {
            if (policyUrl != null) {
                startActivity(
                    Intent(
                        activity,
                        WebViewScreen::class.java
                    ).putExtra("privacy_url", policyUrl)
                )
            } else Logger.e(this, "No policy url provided by the Vendor")
        }
    }

    /**
     * Unlike the privacy link, a missing legitimate-interest URL hides the link entirely.
     */
    private fun setLegIntClaimLink(policyUrl: String?) {
        val legIntClaimView = binding?.pmVdViewLegitimateInterestClaim
        // The view is checked for null as well, so a call with no binding goes to the else branch
        // and only logs.
        if (policyUrl != null && legIntClaimView != null) {
            legIntClaimView.setOnClickListener {
                openPolicy(policyUrl)
            }
        } else {
            Logger.e(this, "No leg int claim url provided by the Vendor")
            binding?.pmVdViewLegitimateInterestClaim?.visibility = View.GONE
        }
    }

    /**
     * Opens the page in WebViewScreen under the "privacy_url" extra, the same key used by
     * setNameAndPolicy.
     */
    private fun openPolicy(url: String) {
        startActivity(
            Intent(
                activity,
                WebViewScreen::class.java
            ).putExtra("privacy_url", url)
        )
    }

    /**
     * A locked row replaces the switch with the alwaysOn text, whatever isOn is. The label still
     * follows claimedByVendor in both cases.
     */
    private fun setPurposeSwitch(isOn: Boolean, claimedByVendor: Boolean, isLocked: Boolean) {
        binding?.pmVdVendorConsentTv?.isVisible = claimedByVendor
        if (isLocked) {
            binding?.svVendorConsent?.visibility = View.GONE
            binding?.tvPurposeAlwaysOn?.visibility = View.VISIBLE
        } else {
            // The checked state is written even when the switch is then hidden because the vendor
            // does not claim it.
            binding?.svVendorConsent?.isChecked = isOn
            binding?.svVendorConsent?.isVisible = claimedByVendor
            binding?.tvPurposeAlwaysOn?.visibility = View.GONE
        }
    }

    /**
     * Mirrors setPurposeSwitch for the legitimate-interest row: locked shows alwaysOn, otherwise
     * the switch is shown only when claimed.
     */
    private fun setLegIntSwitch(isOn: Boolean, claimedByVendor: Boolean, isLocked: Boolean) {
        binding?.pmVdLegitimeInterestTv?.isVisible = claimedByVendor
        if (isLocked) {
            binding?.svVendorLegitimateInterest?.visibility = View.GONE
            binding?.tvLegIntAlwaysOn?.visibility = View.VISIBLE
        } else {
            binding?.svVendorLegitimateInterest?.isVisible = claimedByVendor
            binding?.svVendorLegitimateInterest?.isChecked = isOn
            binding?.tvLegIntAlwaysOn?.visibility = View.GONE
        }
    }

    /**
     * Derives the two switch rows from AppConfigStore for this vendor. Being claimed decides
     * visibility, being locked decides switch versus alwaysOn, and membership in the new-vendor
     * lists decides the checked state.
     */
    private fun setSwitchesForVendor(vendor: Vendor) {
        val allPurposesClaimedByVendor = AppConfigStore.isAllPurposesClaimedByVendor(vendor)
        // Legitimate interest counts as claimed when every leg-int purpose is claimed or when
        // every flexible purpose is claimed.
        val allLegIntClaimedByVendor =
            AppConfigStore.isAllLegIntClaimedByVendor(vendor) || AppConfigStore.isAllFlexibleClaimedByVendor(
                vendor
            )
        val allPurposesLockedForVendor = AppConfigStore.isAllPurposesLockedForVendor(vendor.id)
        val allLegIntLockedForVendor = AppConfigStore.isAllLegIntLockedForVendor(vendor.id)
        // itemId is read here instead of vendor.id. setData has already set the two to the same
        // value.
        val isEnabled = AppConfigStore.newVendorsIdInConsentList.contains(itemId)
        val isLegIntEnabled = AppConfigStore.newVendorsIdInLegIntList.contains(itemId)
        setPurposeSwitch(isEnabled, allPurposesClaimedByVendor, allPurposesLockedForVendor)
        setLegIntSwitch(isLegIntEnabled, allLegIntClaimedByVendor, allLegIntLockedForVendor)
    }

    /**
     * The publisher's switch states come from the global isAllPurposesAccepted and
     * isAllLegIntAccepted flags rather than from per-id lists.
     */
    private fun setSwitchesForPublisher() {
        setPurposeSwitch(
            AppConfigStore.isAllPurposesAccepted,
            AppConfigStore.isAllPurposesClaimedByPublisher(),
            AppConfigStore.isAllPurposesLockedForPublisher()
        )
        setLegIntSwitch(
            AppConfigStore.isAllLegIntAccepted,
            AppConfigStore.isAllLegIntClaimedByPublisher(),
            AppConfigStore.isAllLegIntLockedForPublisher()
        )
    }

    /**
     * An empty purposes list hides both the section header and the consent label.
     * setSwitchesForVendor can later set that label again.
     */
    private fun setFirstAdapterData() {
        val isEmpty = firstList.isEmpty()
        binding?.pmVdFirstExpandableTitle?.root?.isVisible = !isEmpty
        // For the publisher, this is the final word on the consent label's visibility, because
        // prepareListsForPublisher runs after setSwitchesForPublisher.
        binding?.pmVdVendorConsentTv?.isVisible = !isEmpty
        firstAdapter?.submitList(firstList)
    }

    /**
     * Hides both the header root and its title when there are no data categories.
     */
    private fun setDataCategoriesAdapterData() {
        val isEmpty = dataCategories.isEmpty()
        binding?.pmVdDataCategoriesExpandableTitle?.root?.isVisible = !isEmpty
        binding?.pmVdDataCategoriesExpandableTitle?.titleTv?.isVisible = !isEmpty
        dataCategoriesAdapter?.submitList(dataCategories)
    }

    /**
     * The legitimate-interest label follows the emptiness of the combined special-purpose and
     * leg-int list.
     */
    private fun setSecondAdapterData() {
        val isEmpty = secondList.isEmpty()
        binding?.pmVdLegitimeInterestTv?.isVisible = !isEmpty
        binding?.pmVdSecondExpandableTitle?.root?.isVisible = !isEmpty
        secondAdapter?.submitList(secondList)
    }

    /**
     * Only the header is hidden when empty. No switch label depends on the features list.
     */
    private fun setThirdAdapterData() {
        val isEmpty = thirdList.isEmpty()
        binding?.pmVdThirdExpandableTitle?.root?.isVisible = !isEmpty
        thirdAdapter?.submitList(thirdList)
    }

    /**
     * Builds the consent purpose rows for one vendor. Positionally, the SwitchCategory arguments
     * are id, name, icon, isTurned, showSwitch, type and then the named isLocked.
     */
    private fun prepareFirstList(vendorId: Int) {
        val vendor = AppConfigStore.vendorList?.vendorsList?.firstOrNull { it.id == vendorId }
        // A purpose is kept only when the vendor is found and its purposes list contains the
        // purpose id. The result is a new list instance, and a null purposesList gives an empty
        // list.
        firstList = AppConfigStore.vendorList?.purposesList?.filter { purpose ->
            vendor != null && !vendor.purposes.isNullOrEmpty() && vendor.purposes.contains(purpose.id)
        }?.filterByQuery("")?.mapTo(mutableListOf()) {
            // For example, if the vendor's purposes are 1 and 3 and its lockedPurposesPerVendor
            // entry lists 3, then purpose 1 gets a switch with isTurned from newPurposesAccepted,
            // and purpose 3 gets no switch with isLocked true.
            val isLockedForVendor =
                AppConfigStore.config?.consentDataConfig?.lockedPurposesPerVendor?.find { l -> l.vendorId == vendorId }?.purposes?.contains(
                    it.id
                )
                    ?: false
            SwitchCategory(
                it.id,
                it.getTranslated(AppConfigStore.language).name ?: "",
                Purpose.Icons.getIconById(it.id),
                AppConfigStore.newPurposesAccepted.contains(it.id),
                !isLockedForVendor,
                96,
                isLocked = isLockedForVendor
            )
        } ?: mutableListOf()
        setFirstAdapterData()
    }

    /**
     * Fills secondList in place: special purposes first, then leg-int purposes.
     * onSwitchItemClicked indexes this combined list by adapter position.
     */
    private fun prepareSecondList(vendorId: Int) {
        val vendor = AppConfigStore.vendorList?.vendorsList?.firstOrNull { it.id == vendorId }
        secondList.clear()
        // Special purposes are shown without a switch and with isTurned false. They carry type 97.
        secondList.addAll(AppConfigStore.vendorList?.specialPurposesList?.filter { purpose ->
            vendor != null && vendor.specialPurposes?.contains(purpose.id) == true
        }?.mapTo(mutableListOf()) {
            SwitchCategory(
                it.id,
                it.getTranslated(AppConfigStore.language).name ?: "",
                SpecialPurpose.Icons.getIconById(it.id),
                isTurned = false,
                showSwitch = false,
                type = 97
            )
        } ?: mutableListOf())
        // Leg-int purposes are checked against newLegitimateIntAccepted and carry type 98.
        secondList.addAll(AppConfigStore.vendorList?.purposesList?.filter { purpose ->
            vendor != null && vendor.legIntPurposes?.contains(purpose.id) == true
        }?.mapTo(mutableListOf()) {
            // The lock for leg-int rows comes from the same per-vendor locked purposes used for
            // consent. A purpose locked there also loses its leg-int switch.
            val isLockedForVendor =
                AppConfigStore.config?.consentDataConfig?.lockedPurposesPerVendor?.find { l -> l.vendorId == vendorId }?.purposes?.contains(
                    it.id
                )
                    ?: false
            SwitchCategory(
                it.id,
                it.getTranslated(AppConfigStore.language).name ?: "",
                Purpose.Icons.getIconById(it.id),
                AppConfigStore.newLegitimateIntAccepted.contains(it.id),
                !isLockedForVendor,
                98,
                isLocked = isLockedForVendor
            )
        } ?: mutableListOf())
        setSecondAdapterData()
    }

    /**
     * Fills thirdList in place: features first, with no switch and type 99, then special features,
     * with a switch and type 100.
     */
    private fun prepareThirdList(vendorId: Int) {
        val vendor = AppConfigStore.vendorList?.vendorsList?.firstOrNull { it.id == vendorId }
        thirdList.clear()
        thirdList.addAll(AppConfigStore.vendorList?.featuresList?.filter { feature ->
            vendor != null && vendor.features?.contains(feature.id) == true
        }?.mapTo(mutableListOf()) {
            SwitchCategory(
                it.id,
                it.getTranslated(AppConfigStore.language).name ?: "",
                Feature.Icons.getIconById(it.id),
                isTurned = false,
                showSwitch = false,
                type = 99
            )
        } ?: mutableListOf())
        // Special features are never locked here. Their checked state comes from
        // newSpecialFeaturesAccepted.
        thirdList.addAll(AppConfigStore.vendorList?.specialFeaturesList?.filter { specFeature ->
            vendor != null && vendor.specialFeatures?.contains(specFeature.id) == true
        }?.mapTo(mutableListOf()) {
            SwitchCategory(
                it.id,
                it.getTranslated(AppConfigStore.language).name ?: "",
                SpecialFeature.Icons.getIconById(it.id),
                AppConfigStore.newSpecialFeaturesAccepted.contains(it.id),
                showSwitch = true,
                type = 100
            )
        } ?: mutableListOf())
        setThirdAdapterData()
    }

    /**
     * Rebuilds the data categories list for the vendor. If the vendor is missing or has a null
     * dataDeclaration, the list stays empty and the section is hidden.
     */
    private fun prepareDataCategoriesList(vendorId: Int) {
        val vendor = AppConfigStore.vendorList?.vendorsList?.firstOrNull { it.id == vendorId }
        dataCategories.clear()
        // Categories whose id is in the declaration are translated, entries whose translation is
        // null are dropped, and the rest are sorted by name. With ids 2 and 5 declared and
        // translations named Location and Contact, the result is Contact, Location.
        vendor?.dataDeclaration?.let { declaration ->
            dataCategories.addAll(
                AppConfigStore.vendorList?.dataCategoriesList?.filter { dataCategory ->
                    declaration.isNotEmpty() && declaration.contains(dataCategory.id)
                }?.map { category ->
                    category.getTranslated(AppConfigStore.language)
                }?.filterNotNull()?.sortedBy { it.name } ?: emptyList()
            )
        }
        setDataCategoriesAdapterData()
    }

    /**
     * A null retention hides the header, and the adapter still receives the null value.
     */
    private fun prepareDataRetentionPeriodList(dataRetention: DataRetention?) {
        val isEmpty = dataRetention == null
        binding?.tvVdDataRetentionPeriodExpandableTitle?.root?.isVisible = !isEmpty
        binding?.tvVdDataRetentionPeriodExpandableTitle?.titleTv?.isVisible = !isEmpty
        dataRetentionPeriodAdapter?.submitData(dataRetention)
    }

    /**
     * Only adds to the accepted sets. A false flag returns at once and leaves newPurposesAccepted
     * and newSpecialFeaturesAccepted unchanged.
     */
    private fun updatePurposesOnVendorAccepted(vendorId: Int, flag: Boolean) {
        if (flag) {
            // For the publisher, only the purposes in publisherConfig are added, and only those
            // that also exist in the vendor list's purposesList.
            if (vendorId == -5) {
                AppConfigStore.publisherConfig?.purposes?.forEach { pPurpose ->
                    val publisherPurpose =
                        AppConfigStore.vendorList?.purposesList?.find { purpose ->
                            pPurpose == purpose.id
                        }
                    if (publisherPurpose != null) AppConfigStore.newPurposesAccepted.add(
                        publisherPurpose.id
                    )
                }
            } else {
                // For a vendor, both its purposes and its special features are added. Ids not
                // found in the global lists are skipped.
                val vendor = AppConfigStore.vendorList?.vendorsList?.find { v -> vendorId == v.id }
                vendor?.purposes?.forEach { vendorPurposeId ->
                    AppConfigStore.vendorList?.purposesList?.find { purpose ->
                        vendorPurposeId == purpose.id
                    }.let { vp ->
                        if (vp != null) AppConfigStore.newPurposesAccepted.add(vp.id)
                    }
                }
                vendor?.specialFeatures?.forEach { specialFeatId ->
                    AppConfigStore.vendorList?.specialFeaturesList?.find { sf -> sf.id == specialFeatId }
                        .let { f ->
                            if (f != null) AppConfigStore.newSpecialFeaturesAccepted.add(f.id)
                        }
                }
            }
        } else return
    }

    /**
     * Adds every known leg-int purpose of the publisher or vendor to newLegitimateIntAccepted.
     * Callers invoke it only when legitimate interest is turned on.
     */
    private fun updateLegIntsOnVendorLegIntAccepted(vendorId: Int) {
        if (vendorId == -5) {
            AppConfigStore.publisherConfig?.legIntPurposes?.forEach { pPurpose ->
                val publisherPurpose = AppConfigStore.vendorList?.purposesList?.find { purpose ->
                    pPurpose == purpose.id
                }
                if (publisherPurpose != null) AppConfigStore.newLegitimateIntAccepted.add(
                    publisherPurpose.id
                )
            }
        } else {
            val vendor = AppConfigStore.vendorList?.vendorsList?.find { v -> vendorId == v.id }
            vendor?.legIntPurposes?.forEach { purId ->
                AppConfigStore.vendorList?.purposesList?.find { purpose -> purId == purpose.id }
                    .let { fId ->
                        if (fId != null) AppConfigStore.newLegitimateIntAccepted.add(
                            fId.id
                        )
                    }
            }
        }
    }

    /**
     * Shows or hides the whole disclosure block at once: list, header, description and empty
     * message.
     */
    private fun toggleDisclosure(visibility: Int) {
        binding?.rvVdDisclosure?.visibility = visibility
        binding?.tvVdDisclosureExpandableTitle?.root?.visibility = visibility
        binding?.tvVdDisclosureDesc?.visibility = visibility
        binding?.tvVdDisclosureEmptyListMessage?.visibility = visibility
    }

    override fun onBackClick() {
        activity?.onBackPressed()
    }

    /**
     * Flips isTurned on the row at position in the list chosen by type, then resubmits that list.
     * Only the in-memory row changes, and AppConfigStore is not written here.
     */
    override fun onSwitchItemClicked(position: Int, type: Int, id: Int) {
        when (type) {
            96, 97 -> {
                with(firstList[position]) { isTurned = !isTurned }
                firstAdapter?.submitList(firstList)
            }
            98 -> {
                with(secondList[position]) { isTurned = !isTurned }
                secondAdapter?.submitList(secondList)
            }
            99, 100 -> {
                with(thirdList[position]) { isTurned = !isTurned }
                thirdAdapter?.submitList(thirdList)
            }
        }
    }

    /**
     * Name taps are deliberately ignored on this screen.
     */
    override fun onItemNameClicked(position: Int, type: Int, id: Int) {}

    /**
     * Runs on every user change of the consent switch. While itemPosition is -1, the change is
     * ignored.
     */
    override fun onConsentStateChanged(isEnabled: Boolean) {
        if (itemPosition != -1) {
            // For the publisher, the change goes to the global accept-all flag and to
            // newPurposesAccepted, and then all three publisher lists are rebuilt.
            if (itemId == -5) {
                //Publisher is logged as vendor -5
                AppConfigStore.isAllPurposesAccepted = isEnabled
                updatePurposesOnVendorAccepted(itemId, isEnabled)
                prepareListsForPublisher()
            } else {
                // The guards keep the choice set free of duplicates and make remove a no-op for an
                // id that is absent.
                if (isEnabled) {
                    if (!ConsentChoices.choicesFor(itemType).contains(itemId)) {
                        ConsentChoices.choicesFor(itemType).add(itemId)
                    }
                } else {
                    if (ConsentChoices.choicesFor(itemType).contains(itemId)) {
                        ConsentChoices.choicesFor(itemType).remove(itemId)
                    }
                }
                // Only the purpose and special-feature rows are rebuilt, since those are the only
                // rows this change affects.
                updatePurposesOnVendorAccepted(itemId, isEnabled)
                prepareFirstList(itemId)
                prepareThirdList(itemId)
            }
        }
    }

    /**
     * Unlike the consent handler, this one has no itemPosition check.
     */
    override fun onLegIntStateChanged(isEnabled: Boolean) {
        // For the publisher, disabling only clears the global flag. Previously added ids stay in
        // newLegitimateIntAccepted.
        if (itemId == -5) {
            //Publisher is logged as vendor -5
            AppConfigStore.isAllLegIntAccepted = isEnabled
            if (isEnabled) updateLegIntsOnVendorLegIntAccepted(-5)
            prepareListsForPublisher()
        } else {
            // Adding is guarded by membership, so repeated enable events do not add the purposes
            // again or rebuild the list.
            if (isEnabled) {
                if (!AppConfigStore.newVendorsIdInLegIntList.contains(itemId)) {
                    AppConfigStore.newVendorsIdInLegIntList.add(itemId)
                    updateLegIntsOnVendorLegIntAccepted(itemId)
                    prepareSecondList(itemId)
                }
            } else {
                // Disabling only removes the vendor id. The purpose ids stay accepted and the
                // second list is not rebuilt.
                if (AppConfigStore.newVendorsIdInLegIntList.contains(itemId)) {
                    AppConfigStore.newVendorsIdInLegIntList.remove(itemId)
                }
            }
        }
    }

    /**
     * Receives link taps from the HTML description text. Any content type other than the two
     * handled here is ignored.
     */
    override fun onLinkClick(content: String, contentType: LinkContentType) {
        when (contentType) {
            LinkContentType.WEB_PAGE -> openWebPage(content)
            // If the host activity is not a ParentHomeScreen, the safe cast yields null and
            // nothing happens.
            LinkContentType.ACTION_REJECT_ALL -> (requireActivity() as? ParentHomeScreen)?.showDenyAllDialog()
            else -> {}
        }
    }

    /**
     * The URL goes under "introductions_url", a different extra key from the policy links.
     */
    private fun openWebPage(content: String) {
        startActivity(Intent(requireActivity(), WebViewScreen::class.java).apply {
            putExtra("introductions_url", content)
        })
    }

    /**
     * Builds the disclosure sentence from the vendor's access flags, followed by optional lines
     * for cookie lifetime and cookie refresh.
     */
    private fun setDisclosureDescription(vendor: Vendor?, lang: LangLocalization) {
        // The duration text is formatted for the current SDK language, not the device locale.
        val locale = Locale.forLanguageTag(AppConfigStore.language)
        var subTitle = ""
        // A null or non-positive max age adds no lifetime line.
        val cookieMaxAgeSeconds = vendor?.cookieMaxAgeSeconds ?: 0L
        val maxAgeSeconds = if (cookieMaxAgeSeconds > 0L) {
            "\n${lang.cookieMaxAgeSeconds} " + DurationFormatter(locale).format(cookieMaxAgeSeconds) + "."
        } else {
            ""
        }
        subTitle += maxAgeSeconds
        // Only an explicit true adds the refresh line. A false or null value adds nothing.
        if (vendor?.cookieRefresh != null) {
            if (vendor.cookieRefresh == true) {
                subTitle += "\n${lang.cookieRefresh}"
            }
        }
        // For example, with usesCookies true, usesNonCookieAccess false, max age 3600 and refresh
        // true, the text is usesNonCookieAccessFalse, a space, a newline, the lifetime line ending
        // in a period, a newline and cookieRefresh. With both flags false, the text is empty.
        binding?.tvVdDisclosureDesc?.text = when {
            vendor?.usesCookies == false && vendor.usesNonCookieAccess == true -> "${lang.usesNonCookieAccessTrue} $subTitle"
            vendor?.usesCookies == true && vendor.usesNonCookieAccess == true -> "${lang.usesCookieAccessTrue} $subTitle"
            vendor?.usesCookies == true && vendor.usesNonCookieAccess == false -> "${lang.usesNonCookieAccessFalse} $subTitle"
            else -> ""
        }
        // Both flags false is the only case that hides the description.
        binding?.tvVdDisclosureDesc?.visibility = if (vendor?.usesCookies == false && vendor.usesNonCookieAccess == false) View.GONE else View.VISIBLE
    }

    /**
     * Resets the disclosure section and requests the vendor's disclosures. The section starts
     * collapsed, and the callback either completes a pending expand or just stores the result.
     */
    private fun setDisclosureData(vendor: Vendor?) {
        // The header is shown only when the vendor has a non-blank device storage disclosure URL.
        binding?.tvVdDisclosureExpandableTitle?.root?.isVisible = !vendor?.deviceStorageDisclosureUrl.isNullOrBlank()
        binding?.rvVdDisclosure?.visibility = View.GONE
        binding?.tvVdDisclosureEmptyListMessage?.visibility = View.GONE
        // Cleared before the request, so a tap made before the callback runs shows the progress
        // bar instead of stale data.
        disclosureLoaded = false
        vendor?.getDisclosures(object : LRVendorDisclosuresCallback {
            override fun invoke(disclosures: List<Disclosure>) {
                // Whenever the callback runs, it records the result first, so later taps on the
                // header use this data. After onDestroyView, the binding calls do nothing.
                disclosureLoaded = true
                disclosuresList = disclosures
                if (disclosures.isNotEmpty()) {
                    // A visible progress bar means the user tapped the header while loading. That
                    // expand is completed here by flipping the still-hidden list to visible.
                    if (binding?.pbDisclosure?.isVisible == true) {
                        binding?.pbDisclosure?.visibility = View.GONE
                        binding?.rvVdDisclosure?.visibility =
                            if (binding?.rvVdDisclosure?.isVisible == true) View.GONE else View.VISIBLE
                        binding?.tvVdDisclosureEmptyListMessage?.visibility = View.GONE
                    }
                    // The adapter is filled whether or not an expand was pending.
                    disclosureAdapter?.submitData(disclosures)
                } else if (binding?.pbDisclosure?.isVisible == true) {
                    binding?.pbDisclosure?.visibility = View.GONE
                    binding?.tvVdDisclosureEmptyListMessage?.visibility =
                        if (binding?.tvVdDisclosureEmptyListMessage?.isVisible == true) View.GONE else View.VISIBLE
                    binding?.rvVdDisclosure?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Builds all three lists for the publisher from publisherConfig. Each list is assigned a new
     * instance and pushed to its adapter. The publisher has no special purposes or special
     * features.
     */
    private fun prepareListsForPublisher() {
        if (context == null) return
        // Purposes are kept when publisherConfig lists them. Each row has a switch, takes its
        // checked state from newPurposesAccepted, and is locked when listed in
        // publisher.lockedPurposes.
        firstList =
            AppConfigStore.vendorList?.purposesList?.filter { p ->
                AppConfigStore.publisherConfig?.purposes?.isNotEmpty() == true && AppConfigStore.publisherConfig?.purposes?.contains(
                    p.id
                ) == true
            }?.filterByQuery("")?.mapTo(mutableListOf()) {
                val isLockedForPublisher = AppConfigStore.config?.consentDataConfig?.publisher?.lockedPurposes?.contains(it.id) ?: false
                SwitchCategory(
                    id = it.id,
                    name = it.getTranslated(AppConfigStore.language).name ?: "",
                    iconResource = Purpose.Icons.getIconById(it.id),
                    isTurned = AppConfigStore.newPurposesAccepted.contains(it.id),
                    showSwitch = true,
                    type = 96,
                    isLocked = isLockedForPublisher
                )
            } ?: mutableListOf()
        setFirstAdapterData()
        // Leg-int rows use the same publisher.lockedPurposes list as the consent rows for their
        // lock flag.
        secondList =
            AppConfigStore.vendorList?.purposesList?.filter { flexPurpose ->
                AppConfigStore.publisherConfig?.legIntPurposes?.isNotEmpty() == true && AppConfigStore.publisherConfig?.legIntPurposes?.contains(
                    flexPurpose.id
                ) == true
            }?.mapTo(mutableListOf()) {
                val isLockedForPublisher = AppConfigStore.config?.consentDataConfig?.publisher?.lockedPurposes?.contains(it.id) ?: false
                SwitchCategory(it.id,
                    it.getTranslated(AppConfigStore.language).name ?: "",
                    Purpose.Icons.getIconById(it.id),
                    isTurned = AppConfigStore.newLegitimateIntAccepted.contains(it.id),
                    showSwitch = true,
                    type = 98, isLocked = isLockedForPublisher
                )
            } ?: mutableListOf()
        setSecondAdapterData()
        // Features are listed without switches, the same as for vendors.
        thirdList =
            AppConfigStore.vendorList?.featuresList?.filter { feature ->
                AppConfigStore.publisherConfig?.features?.isNotEmpty() == true && AppConfigStore.publisherConfig?.features?.contains(
                    feature.id
                ) == true
            }?.mapTo(mutableListOf()) {
                SwitchCategory(
                    id = it.id,
                    name = it.getTranslated(AppConfigStore.language).name ?: "",
                    iconResource = Feature.Icons.getIconById(it.id),
                    isTurned = false,
                    showSwitch = false,
                    type = 99
                )
            } ?: mutableListOf()
        setThirdAdapterData()
    }

    /**
     * Re-attaching on each resume replaces the previous listener on each switch rather than adding
     * a second one.
     */
    private fun addListeners() {
        binding?.svVendorLegitimateInterest?.setOnCheckedChangeListener { _, isChecked ->
            onLegIntStateChanged(isChecked)
        }
        binding?.svVendorConsent?.setOnCheckedChangeListener { _, isChecked ->
            onConsentStateChanged(isChecked)
        }
    }

    /**
     * Expands or collapses the disclosures once they are loaded. Before that, the tap only shows
     * the progress bar, and setDisclosureData's callback finishes the expand.
     */
    private fun toggleDisclosureList() {
        // After loading, the list is toggled if there is at least one disclosure. Otherwise the
        // empty-list message is toggled.
        if (disclosureLoaded) {
            binding?.pbDisclosure?.visibility = View.GONE
            if (!disclosuresList.isNullOrEmpty()) {
                binding?.rvVdDisclosure?.visibility =
                    if (binding?.rvVdDisclosure?.isVisible == true) View.GONE else View.VISIBLE
                binding?.tvVdDisclosureEmptyListMessage?.visibility = View.GONE
            } else {
                binding?.tvVdDisclosureEmptyListMessage?.visibility =
                    if (binding?.tvVdDisclosureEmptyListMessage?.isVisible == true) View.GONE else View.VISIBLE
                binding?.rvVdDisclosure?.visibility = View.GONE
            }
            // The section counts as collapsed only when both the list and the message are hidden,
            // and the arrow is chosen from that.
            val isCollapsed = binding?.tvVdDisclosureEmptyListMessage?.visibility == View.GONE &&
                binding?.rvVdDisclosure?.visibility == View.GONE
            binding?.tvVdDisclosureExpandableTitle?.titleTv?.setDrawableRight(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isCollapsed) R.drawable.lr_privacy_manager_ic_arrow_down_white else R.drawable.lr_privacy_manager_ic_arrow_up
                ), AppConfigStore.uiConfig?.accentFontColor
            )
        } else {
            // Disclosures are still loading
            binding?.pbDisclosure?.visibility = View.VISIBLE
        }
    }

    /**
     * Flips the retention list, then reads the new visibility to choose the arrow.
     */
    private fun toggleDataRetentionList() {
        binding?.rvVdDataRetentionPeriod?.visibility =
            if (binding?.rvVdDataRetentionPeriod?.isVisible == true) View.GONE else View.VISIBLE
        val isCollapsed = binding?.rvVdDataRetentionPeriod?.visibility == View.GONE
        binding?.tvVdDataRetentionPeriodExpandableTitle?.titleTv?.setDrawableRight(
            ContextCompat.getDrawable(
                requireContext(),
                if (isCollapsed) R.drawable.lr_privacy_manager_ic_arrow_down_white else R.drawable.lr_privacy_manager_ic_arrow_up
            ), AppConfigStore.uiConfig?.accentFontColor
        )
    }

    /**
     * isExpanded is read before the flip. An open list is closed and gets the down arrow, and a
     * closed list is opened and gets the up arrow.
     */
    private fun toggleFirstList() {
        val isExpanded = binding?.pmVdFirstRv?.isVisible == true
        binding?.pmVdFirstRv?.visibility = if (isExpanded) View.GONE else View.VISIBLE
        binding?.pmVdFirstExpandableTitle?.titleTv?.setDrawableRight(
            ContextCompat.getDrawable(
                requireContext(),
                if (isExpanded) R.drawable.lr_privacy_manager_ic_arrow_down_white else R.drawable.lr_privacy_manager_ic_arrow_up
            ), AppConfigStore.uiConfig?.accentFontColor
        )
    }

    private fun toggleSecondList() {
        val isExpanded = binding?.pmVdSecondRv?.isVisible == true
        binding?.pmVdSecondRv?.visibility = if (isExpanded) View.GONE else View.VISIBLE
        binding?.pmVdSecondExpandableTitle?.titleTv?.setDrawableRight(
            ContextCompat.getDrawable(
                requireContext(),
                if (isExpanded) R.drawable.lr_privacy_manager_ic_arrow_down_white else R.drawable.lr_privacy_manager_ic_arrow_up
            ), AppConfigStore.uiConfig?.accentFontColor
        )
    }

    /**
     * Same flip-and-arrow logic as toggleFirstList, applied to the features list.
     */
    private fun toggleThirdList() {
        val isExpanded = binding?.pmVdThirdRv?.isVisible == true
        binding?.pmVdThirdRv?.visibility = if (isExpanded) View.GONE else View.VISIBLE
        binding?.pmVdThirdExpandableTitle?.titleTv?.setDrawableRight(
            ContextCompat.getDrawable(
                requireContext(),
                if (isExpanded) R.drawable.lr_privacy_manager_ic_arrow_down_white else R.drawable.lr_privacy_manager_ic_arrow_up
            ), AppConfigStore.uiConfig?.accentFontColor
        )
    }

    /**
     * Same flip-and-arrow logic, applied to the data categories list.
     */
    private fun toggleDataCategoriesList() {
        val isExpanded = binding?.pmVdDataCategoriesRv?.isVisible == true
        binding?.pmVdDataCategoriesRv?.visibility = if (isExpanded) View.GONE else View.VISIBLE
        binding?.pmVdDataCategoriesExpandableTitle?.titleTv?.setDrawableRight(
            ContextCompat.getDrawable(
                requireContext(),
                if (isExpanded) R.drawable.lr_privacy_manager_ic_arrow_down_white else R.drawable.lr_privacy_manager_ic_arrow_up
            ), AppConfigStore.uiConfig?.accentFontColor
        )
    }

}
