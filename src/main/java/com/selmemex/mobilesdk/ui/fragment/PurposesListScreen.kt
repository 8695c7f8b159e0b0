/*
 * Shows two toggle lists, one of purposes plus special purposes and one of features plus special
 * features, built from the vendor list in AppConfigStore, and records each toggle into
 * ConsentChoices and the store's vendor consent sets. onCreateView binds the views by hand. Each
 * onResume then styles and localizes the screen, creates fresh adapters and rebuilds both lists,
 * in that order. Toggles arrive from the adapter callback or from the consent-all label, and
 * accepted items spread to matching vendors through updateVendorsOnPurposeAccepted. Name clicks
 * open the details screen, and links in the description open a web view or the deny-all dialog.
 */
package com.selmemex.mobilesdk.ui.fragment

import adapters.SwitchCategoryAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Feature
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.SpecialPurpose
import com.selmemex.mobilesdk.model.SwitchCategory
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen
import com.selmemex.mobilesdk.ui.activity.WebViewScreen
import common.ConsentChoices
import common.LinkClickListener
import common.LinkContentType
import config.AppConfigStore
import databinding.PmPInfoTitleLayoutBinding
import databinding.PmPlIabLayoutBinding
import databinding.PurposesListBinding
import extensions.orderedPurposes
import extensions.setAccentColor
import extensions.setBackgroundColor
import extensions.setFontColor
import extensions.setLinksColor
import extensions.setOptionalText
import extensions.setTypeface

/**
 * Switch category types used here: 96 purposes, 97 special purposes,
 * 99 features, 100 special features, 103 legitimate interest purposes.
 */
class PurposesListScreen : Fragment(), SwitchCategoryAdapter.Listener, LinkClickListener {

    private var _binding: PurposesListBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView sets it or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private var purposeAdapter: SwitchCategoryAdapter? = null
    private var featuresAdapter: SwitchCategoryAdapter? = null
    /**
     * Says whether every consent is already given. setLabelText recomputes it from the store after
     * each change, so the consent-all click always flips the last stored state.
     */
    private var isSwitchOn: Boolean = false
    /**
     * Both lists are handed to the adapters and changed in place. setAdapterData clears and
     * refills them.
     */
    private val purposeList = mutableListOf<SwitchCategory>()
    private val featuresList = mutableListOf<SwitchCategory>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.lr_privacy_manager_fragment_purposes_list, container, false)
        // Id of the child view looked up last; reported when that view is missing
        var missingId = R.id.pmPlConsentAllTv
        // Each lookup leaves run early when its view is missing, so missingId still holds the
        // failed id and the throw below names it. For example, if pmPlFirstRv is absent, the
        // message reports R.id.pmPlFirstRv.
        run {
            val pmPlConsentAllTv = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.pmPlFirstLabel
            val pmPlFirstLabel = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.pmPlFirstRv
            val pmPlFirstRv = ViewBindings.findChildViewById<View>(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.pmPlIabLayout
            val pmPlIabLayout = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val iabLayoutBinding = PmPlIabLayoutBinding.bind(pmPlIabLayout)
            // The root is passed twice to the binding, as its root and as a second layout field.
            // applyVariables later colors the background through pmPlParentLayout.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.pmPlSecondLabel
            val pmPlSecondLabel = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.pmPlSecondRv
            val pmPlSecondRv = ViewBindings.findChildViewById<View>(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.pmPlTitleLayout
            val pmPlTitleLayout = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            val titleLayoutBinding = PmPInfoTitleLayoutBinding.bind(pmPlTitleLayout)
            _binding = PurposesListBinding(
                rootLayout,
                pmPlConsentAllTv,
                pmPlFirstLabel,
                pmPlFirstRv,
                iabLayoutBinding,
                rootLayout,
                pmPlSecondLabel,
                pmPlSecondRv,
                titleLayoutBinding
            )
            // Only a complete set of views reaches this return. Any missing view falls through to
            // the throw.
            return binding.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Applies colors from uiConfig, texts from localization and fonts from the global UI config.
     * Each block is skipped when its config is null, and all of them are skipped when the fragment
     * has no context.
     */
    private fun applyVariables() {
        context?.let {
            AppConfigStore.uiConfig?.apply {
                binding.pmPlTitleLayout.pmTitleTv.setFontColor(tabTitleFontColor)
                binding.pmPlParentLayout.setBackgroundColor(backgroundColor)
                binding.pmPlTitleLayout.pmTitleDescTv.apply {
                    setFontColor(paragraphFontColor)
                    // Uses a fixed accent color when the config gives none.
                    setAccentColor(accentFontColor ?: "#ff8b00")
                }
                binding.pmPlIabLayout.pmPurposeExplanationText.setFontColor(paragraphFontColor)
                binding.pmPlConsentAllTv.setLinksColor(accentFontColor)
                binding.pmPlFirstLabel.setFontColor(tabTitleFontColor)
                binding.pmPlSecondLabel.setFontColor(tabTitleFontColor)
            }
            AppConfigStore.localization?.apply {
                binding.pmPlFirstLabel.text = purposes
                binding.pmPlSecondLabel.text = features
                binding.pmPlTitleLayout.pmTitleTv.text = purposesTitle
                binding.pmPlTitleLayout.pmTitleDescTv.apply {
                    // Joins the description and the note with an HTML line break. Links inside are
                    // sent to onLinkClick.
                    setHTMLText("$purposesTabDescription<br>${purposesTabNote}")
                    setLinkClickListener(this@PurposesListScreen)
                }
                // Formats the explanation through the star_at_start string resource.
                binding.pmPlIabLayout.pmPurposeExplanationText.text = getString(R.string.star_at_start, iabExplanation)
            }
            AppConfigStore.configuration?.apply {
                uiConfig?.globalUiConfig?.apply {
                    binding.pmPlTitleLayout.pmTitleTv.setTypeface(androidCustomFont?.androidBoldFontName)
                    binding.pmPlTitleLayout.pmTitleDescTv.setTypeface(androidCustomFont?.androidRegularFontName)
                    binding.pmPlFirstLabel.setTypeface(androidCustomFont?.androidBoldFontName)
                    binding.pmPlConsentAllTv.setTypeface(androidCustomFont?.androidSemiBoldFontName)
                    binding.pmPlSecondLabel.setTypeface(androidCustomFont?.androidBoldFontName)
                    binding.pmPlIabLayout.pmPurposeExplanationText.setTypeface(androidCustomFont?.androidRegularFontName)
                }
            }
        }
    }

    /**
     * Builds both adapters with the same font color and font names. Missing font names become
     * empty strings through orEmpty. The lists are attached before setAdapterData fills them, so
     * on the first resume the adapters start with empty lists.
     */
    private fun setupUi() {
        context?.let {
            // Setup Purposes
            purposeAdapter = SwitchCategoryAdapter(
                this,
                AppConfigStore.uiConfig?.paragraphFontColor,
                true,
                AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName.orEmpty(),
                AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()
            )
            binding.pmPlFirstRv.apply {
                adapter = purposeAdapter
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
            // On later resumes, purposeList still holds the items from the previous build until
            // setAdapterData replaces them.
            purposeAdapter?.setItemList(purposeList)

            // Setup Features
            featuresAdapter = SwitchCategoryAdapter(
                this,
                AppConfigStore.uiConfig?.paragraphFontColor,
                true,
                AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName.orEmpty(),
                AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()
            )
            binding.pmPlSecondRv.apply {
                adapter = featuresAdapter
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
            featuresAdapter?.setItemList(featuresList)

            // Setup label listener.
            setLabelText()
            // Flips the stored all-consents state and applies it to every item in both lists.
            // Example: when not all consents are given, isSwitchOn is false, the click makes it
            // true, and each item whose id is missing from its ConsentChoices set is added and
            // spread to vendors.
            binding.pmPlConsentAllTv.setOnClickListener {
                isSwitchOn = !isSwitchOn
                purposeList.forEach { switchCategory ->
                    switchCategory.isTurned = isSwitchOn
                    if (switchCategory.isTurned) {
                        // The contains check keeps ids unique in the choice set and stops the
                        // vendor update from running again for items that are already accepted.
                        if (!ConsentChoices.choicesFor(switchCategory.type).contains(switchCategory.id)) {
                            ConsentChoices.choicesFor(switchCategory.type).add(switchCategory.id)
                            updateVendorsOnPurposeAccepted(
                                switchCategory.id, switchCategory.type
                            )
                        }
                    } else {
                        // Turning an item off removes only its id from ConsentChoices. Vendor
                        // consent sets added earlier are left as they are.
                        if (ConsentChoices.choicesFor(switchCategory.type).contains(switchCategory.id))
                            ConsentChoices.choicesFor(switchCategory.type).remove(switchCategory.id)
                    }
                }
                featuresList.forEach { switchCategory ->
                    switchCategory.isTurned = isSwitchOn
                    if (switchCategory.isTurned) {
                        if (!ConsentChoices.choicesFor(switchCategory.type).contains(switchCategory.id)) {
                            ConsentChoices.choicesFor(switchCategory.type).add(switchCategory.id)
                            updateVendorsOnPurposeAccepted(
                                switchCategory.id, switchCategory.type
                            )
                        }
                    } else {
                        if (ConsentChoices.choicesFor(switchCategory.type).contains(switchCategory.id))
                            ConsentChoices.choicesFor(switchCategory.type).remove(switchCategory.id)
                    }
                }
                // The items were changed in place, so the lists are pushed to the adapters again
                // to redraw the switches.
                purposeAdapter?.setItemList(purposeList)
                featuresAdapter?.setItemList(featuresList)

                // Reads isSwitchOn back from AppConfigStore.allConsentsGiven, so the label and the
                // next click follow the store rather than the local flip.
                setLabelText()
            }

        }
    }

    /**
     * Shows the revoke-all text when all consents are given and the give-all text otherwise.
     * setOptionalText receives null when localization is missing.
     */
    private fun setLabelText() {
        isSwitchOn = AppConfigStore.allConsentsGiven()
        val localization = AppConfigStore.localization
        binding.pmPlConsentAllTv.setOptionalText(
            if (isSwitchOn) localization?.revokeConsentToAll else localization?.giveConsentToAll
        )
    }

    /**
     * Finds the vendors that declare the accepted id: type 96 looks in purposes, 100 in
     * specialFeatures and 103 in legIntPurposes. Any other type gives no vendors. Example:
     * accepting purpose 3 with vendor A declaring purposes [1, 3] and vendor B declaring [2] adds
     * only A's id. Afterwards, types 96 and 103 may set the store's marked flags.
     */
    private fun updateVendorsOnPurposeAccepted(
        id: Int, typeOf: Int?
    ) {
        val vendorList = when (typeOf) {
            96 -> {
                AppConfigStore.vendorList?.vendorsList?.filter {
                    // Vendors with a null purposes list count as not matching.
                    it.purposes?.contains(id) ?: false
                }
            }

            100 -> {
                AppConfigStore.vendorList?.vendorsList?.filter {
                    it.specialFeatures?.contains(id) ?: false
                }
            }

            103 -> {
                AppConfigStore.vendorList?.vendorsList?.filter {
                    it.legIntPurposes?.contains(id) ?: false
                }
            }

            else -> null
        }

        if (vendorList != null) {
            for (vendor in vendorList) {
                when (typeOf) {
                    96 -> {
                        // Vendor ids for accepted purposes (96) and special features (100) go into
                        // vendorConsents.
                        AppConfigStore.vendorConsents.add(vendor.id)
                    }

                    100 -> {
                        AppConfigStore.vendorConsents.add(vendor.id)
                    }

                    else -> {
                        // Only type 103 reaches this branch, because vendorList is non-null just
                        // for 96, 100 and 103. Those vendor ids go into vendorLegIntConsents.
                        AppConfigStore.vendorLegIntConsents.add(vendor.id)
                    }
                }
            }
        }
        when (typeOf) {
            96 -> {
                // The store decides whether accepting this purpose id sets the purpose-consent
                // flag.
                if (AppConfigStore.shouldMarkPurposeConsent(id)) {
                    AppConfigStore.setPurposeConsentMarked(true)
                }
            }

            100 -> {
            }

            103 -> {
                // The same check as above, applied to the legitimate-interest flag.
                if (AppConfigStore.shouldMarkLegIntConsent(id)) {
                    AppConfigStore.setLegIntConsentMarked(true)
                }
            }
        }
    }

    /**
     * Rebuilds both lists from the vendor list. Nothing changes when the vendor list is null.
     */
    private fun setAdapterData() {
        AppConfigStore.vendorList?.apply {
            // Keeps a purpose only if a vendor declares it for consent or legitimate interest, or
            // the publisher configuration lists it in either set.
            val availablePurposes = purposesList?.filter {
                AppConfigStore.vendorPurposeIds.contains(it.id) || AppConfigStore.vendorLegIntPurposeIds.contains(it.id)
                    || (AppConfigStore.publisherConfiguration?.purposes?.contains(it.id) == true)
                    || AppConfigStore.publisherConfiguration?.legIntPurposes?.contains(it.id) == true
            }
            purposeList.clear()

            purposeList.addAll(availablePurposes?.let { orderedPurposes(it, "") }?.map { purpose ->
                val weight = AppConfigStore.isPurposeLocked(purpose.id)
                if (weight) {
                    AppConfigStore.lockedPurposeIds.add(purpose.id)
                }
                val showLegitInterest =
                    (AppConfigStore.isLegIntPurpose(purpose.id)) && !weight

                // The switch starts on when the store's purposeConsents already holds the id.
                SwitchCategory(
                    purpose.id,
                    purpose.getTranslated(AppConfigStore.language).name,
                    Purpose.Icons.getIconById(purpose.id),
                    AppConfigStore.purposeConsents.contains(purpose.id),
                    showLegitInterest,
                    96,
                    isLocked = weight,
                )
            } ?: ArrayList<SwitchCategory>())
            // Special purposes are added after the ordered purposes. Their state comes from
            // specialPurposeChoices, they show no legitimate-interest control, and they are locked
            // when the publisher's lockedPurposes holds their id.
            specialPurposesList?.map { specialPurpose ->
                SwitchCategory(
                    specialPurpose.id,
                    specialPurpose.getTranslated(AppConfigStore.language).name,
                    SpecialPurpose.Icons.getIconById(specialPurpose.id),
                    AppConfigStore.specialPurposeChoices.contains(specialPurpose.id),
                    false,
                    97,
                    isLocked = AppConfigStore.publisherConfiguration?.lockedPurposes?.contains(specialPurpose.id)
                        ?: false,
                )
            }?.let { purposeList.addAll(it) }
            purposeAdapter?.setItemList(purposeList)
            // The qualifier is needed because inside vendorList.apply a plain featuresList means
            // the vendor list's own features.
            this@PurposesListScreen.featuresList.clear()
            // Features always start switched off, with type 99.
            this@PurposesListScreen.featuresList.addAll(featuresList?.map { feature ->
                SwitchCategory(
                    feature.id,
                    feature.getTranslated(AppConfigStore.language).name,
                    Feature.Icons.getIconById(feature.id),
                    false,
                    false,
                    99,
                )
            } ?: ArrayList<SwitchCategory>())
            // Special features are added after the features. Their state comes from
            // specialConsents, and their fifth argument is true, whereas features pass false.
            specialFeaturesList?.map { specialFeature ->
                SwitchCategory(
                    specialFeature.id,
                    specialFeature.getTranslated(AppConfigStore.language).name,
                    SpecialFeature.Icons.getIconById(specialFeature.id),
                    AppConfigStore.specialConsents.contains(specialFeature.id),
                    true,
                    100,
                )
            }?.let { this@PurposesListScreen.featuresList.addAll(it) }

            featuresAdapter?.setItemList(this@PurposesListScreen.featuresList)
        }
    }

    /**
     * This order matters. Views are styled first, then adapters are created, and setAdapterData
     * pushes the lists into them. Every resume rebuilds the adapters and both lists from
     * AppConfigStore.
     */
    override fun onResume() {
        super.onResume()
        applyVariables()
        setupUi()
        setAdapterData()

    }

    /**
     * listType chooses the list and position indexes into it. The toggled item's own id and type
     * are what get recorded. For any other listType, nothing changes.
     */
    override fun onSwitchItemClicked(position: Int, listType: Int, id: Int) {
        val switchCategory = when (listType) {
            96, 97 -> {
                purposeList[position].apply {
                    isTurned = !isTurned
                    // Redraws only the changed row.
                    purposeAdapter?.notifyItemChanged(position)
                }
                purposeList[position]
            }

            99, 100 -> {
                featuresList[position].apply {
                    isTurned = !isTurned
                    featuresAdapter?.notifyItemChanged(position)
                }
                featuresList[position]
            }

            else -> {
                null
            }
        }

        switchCategory?.apply {
            if (isTurned) {
                // The same add-once rule as the consent-all path. Only a new acceptance updates
                // the vendors.
                if (!ConsentChoices.choicesFor(type).contains(this.id)) {
                    ConsentChoices.choicesFor(type).add(this.id)
                    updateVendorsOnPurposeAccepted(this.id, type)
                }
            } else {
                // Turning a switch off removes the id from ConsentChoices only.
                if (ConsentChoices.choicesFor(type).contains(this.id)) ConsentChoices.choicesFor(type).remove(this.id)
            }
            // Refreshes isSwitchOn and the label, since this toggle may complete or break the
            // all-consents state.
            setLabelText()
        }
    }

    override fun onItemNameClicked(position: Int, listType: Int, id: Int) {
        // Opens the details screen with the row position, list type and purpose id under the keys
        // "position", "listOf" and "purposeId".
        Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment).navigate(
            R.id.action_to_purposeDetailsScreen, bundleOf(
                "position" to position, "listOf" to listType, "purposeId" to id
            )
        )
    }

    /**
     * Drops the adapters and the binding along with the view. The binding getter throws until the
     * next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        featuresAdapter = null
        purposeAdapter = null
        _binding = null
    }

    /**
     * Web page links open WebViewScreen with the URL under "introductions_url". Reject-all links
     * show the deny-all dialog only when the host activity is a ParentHomeScreen. Other link types
     * are ignored.
     */
    override fun onLinkClick(content: String, contentType: LinkContentType) {
        when (contentType) {
            LinkContentType.WEB_PAGE -> {
                val intent = Intent(requireActivity(), WebViewScreen::class.java)
                intent.putExtra("introductions_url", content)
                startActivity(intent)
            }
            LinkContentType.ACTION_REJECT_ALL ->(requireActivity() as? ParentHomeScreen)?.showDenyAllDialog()
            else -> {}
        }
    }

}
