/*
 * Builds the privacy-information screen as a Fragment. It binds its views by hand, then styles and
 * localizes the title and description from AppConfigStore, and fills a RecyclerView with
 * expandable categories made from the mapped topics plus an optional audit-ID entry. The binding
 * is set in onCreateView, used by applyVariables and then setupUi from onViewCreated, and cleared
 * with the adapter in onDestroyView, so view access is valid only between those calls. Category
 * taps navigate to the purpose details screen. Links either open a web view or ask the hosting
 * ParentHomeScreen to show its deny-all dialog.
 */
package com.selmemex.mobilesdk.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import common.IconResourceMap
import common.LinkClickListener
import common.LinkContentType
import config.AppConfigStore
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.model.Description
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen
import com.selmemex.mobilesdk.ui.activity.WebViewScreen
import databinding.PmPInfoTitleLayoutBinding
import databinding.PrivacyInformationBinding
import mapper.PurposeMapper
import extensions.applyBackgroundColor
import extensions.applyFontName
import extensions.applyLinkColor
import extensions.applyTextColor
import adapters.CategoryAdapter
import adapters.CategoryAdapter.CategoryClickListener

class PrivacyInformationScreen : Fragment(), CategoryClickListener, LinkClickListener {

    private var _binding: PrivacyInformationBinding? = null
    /**
     * The !! throws NullPointerException if binding is read before onCreateView sets _binding or
     * after onDestroyView clears it.
     */
    private val binding: PrivacyInformationBinding
        get() = _binding!!

    private var adapter : CategoryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.lr_privacy_manager_fragment_privacy_information, container, false)
        // The root is assumed to be a ConstraintLayout, and it fills both the root slot and the
        // parent-layout slot of the binding.
        val layout = view as ConstraintLayout
        // Tracks the view looked up last, so a missing one can be reported by name
        var id = R.id.pmPInfoTitleLayout
        // Children are looked up in order, and the first null one falls through to the throw. For
        // example, if the title is found but the RecyclerView is missing, id is rvManagePrivacy
        // and the error names it.
        val titleView: View? = ViewBindings.findChildViewById(view, id)
        if (titleView != null) {
            val titleLayout = PmPInfoTitleLayoutBinding.bind(titleView)
            id = R.id.rvManagePrivacy
            val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, id)
            if (recyclerView != null) {
                _binding = PrivacyInformationBinding(layout, layout, recyclerView, titleLayout)
                return binding.root
            }
        }
        // getResourceName returns the full package:type/entry name for the missing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyVariables()
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding and adapter are dropped here to stop
        // holding the old view hierarchy.
        _binding = null
        adapter = null
    }

    private fun applyVariables() {
        // Each config block is null-checked separately, so a missing uiConfig or localization
        // leaves only that part at its layout defaults.
        val uiConfig = AppConfigStore.uiConfig
        if (uiConfig != null) {
            binding.pmPInfoParentLayout.applyBackgroundColor(uiConfig.backgroundColor)
            binding.pmPInfoTitleLayout.pmTitleTv.applyTextColor(uiConfig.tabTitleFontColor)
            binding.pmPInfoTitleLayout.pmTitleDescTv.applyTextColor(uiConfig.paragraphFontColor)
            // The literal colour is used only when accentFontColor is null.
            binding.pmPInfoTitleLayout.pmTitleDescTv.applyLinkColor(uiConfig.accentFontColor ?: "#ff8b00")
        }

        val localization = AppConfigStore.localization
        if (localization != null) {
            binding.pmPInfoTitleLayout.pmTitleTv.text = localization.privacyInformationSubtitle

            binding.pmPInfoTitleLayout.pmTitleDescTv.apply {
                setHTMLText(localization.privacyInformationDescription)

                // Routes link taps in the description to onLinkClick. The LinkMovementMethod is
                // what makes links in a TextView respond to taps.
                setLinkClickListener(this@PrivacyInformationScreen)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        AppConfigStore.configuration?.uiConfig?.globalUiConfig?.let {
            binding.pmPInfoTitleLayout.pmTitleTv.applyFontName(it.androidCustomFont?.androidBoldFontName ?: "")
            binding.pmPInfoTitleLayout.pmTitleDescTv.applyFontName(it.androidCustomFont?.androidRegularFontName ?: "")
        }
    }

    private fun setupUi() {
        val categories = ArrayList<Category>()
        // If topics returns null, no adapter is ever set and the list stays empty.
        val vendorsAndPartner = PurposeMapper.topics(AppConfigStore.language, AppConfigStore.configuration) ?: return

        // requireActivity throws IllegalStateException if the fragment is not attached.
        val activity = requireActivity()

        vendorsAndPartner.forEach { vendorsAndPartners ->
            val textsDescription = mutableListOf<Description>()
            textsDescription.add(Description(title = vendorsAndPartners.text, tip = vendorsAndPartners.tip))
            // A null displayPurposes counts as false. Only topics with true get
            // AppConfigStore.purposes as their vendor list; all others get an empty list.
            val showList: Boolean = vendorsAndPartners.displayPurposes ?: false
            val category = Category(
                title = vendorsAndPartners.title ?: "",
                resource = IconResourceMap.icons()[vendorsAndPartners.icon] ?: R.drawable.ic_11,
                description = textsDescription,
                listOfVendors = if (showList) AppConfigStore.purposes else ArrayList(),
                isExpanded = vendorsAndPartners.expanded ?: false
            )
            categories.add(category)
        }
        // The audit category is appended last, and only when auditIdTitle is non-null. Its single
        // description uses auditIdExplanation with an empty tip.
        val textsDescription = mutableListOf<Description>()
        textsDescription.add(Description(title = AppConfigStore.localization?.auditIdExplanation, tip = ""))
        AppConfigStore.localization?.auditIdTitle?.let { auditIdTitle ->
            val category = Category(
                title = auditIdTitle,
                resource = R.drawable.lr_privacy_manager_ic_privacy_policy,
                description = textsDescription,
                isAudit = true
            )
            categories.add(category)
        }

        // Selected and unselected colours are both paragraphFontColor.
        adapter =  CategoryAdapter(
            context = activity,
            categoryList = categories,
            selectColor = AppConfigStore.uiConfig?.paragraphFontColor,
            unselectColor = AppConfigStore.uiConfig?.paragraphFontColor,
            categoryClickListener = this,
            regularFont = AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: "",
            boldFont = AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName ?: "",
            linkClickListener = this
        )

        // The adapter is attached to the RecyclerView before setupItems runs.
        binding.rvManagePrivacy.adapter = adapter
        adapter?.setupItems()
    }

    override fun onItemClicked(position: Int, listType: Int, id: Int) {
        // The NavController is found through the host fragment id in the activity.
        // findNavController throws IllegalStateException if none is found there.
        val np = Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment)

        // The click arguments are passed under the keys "position", "listOf" and "purposeId".
        val bundle = bundleOf(
            "position" to position,
            "listOf" to listType,
            "purposeId" to id
        )

        np.navigate(R.id.action_to_purposeDetailsScreen, bundle)
    }

    override fun onLinkClick(content: String, contentType: LinkContentType) {
        when(contentType) {
            LinkContentType.WEB_PAGE -> {
                // Handle WEB_PAGE link type
                val i = Intent(requireActivity(), WebViewScreen::class.java)
                // For WEB_PAGE links, content is passed as the URL extra for WebViewScreen.
                i.putExtra("introductions_url", content)
                startActivity(i)
            }
            LinkContentType.ACTION_REJECT_ALL -> {
                val activity = requireActivity()
                // This is a safe cast, so if the host is not a ParentHomeScreen, the reject-all
                // link does nothing. Other content types are ignored as well.
                val homeScreen = activity as? ParentHomeScreen
                homeScreen?.showDenyAllDialog()
            }
            else -> {}
        }
    }
}
