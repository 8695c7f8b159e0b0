/*
 * Shows a two-page ViewPager, with purposes at index 0 and vendors at 1, under a custom tab strip
 * whose indicator slides beneath the visible tab. onCreateView builds the bindings by hand and
 * throws if a required child view is missing. onViewCreated then styles the tabs from
 * AppConfigStore, wires the pager and the tab clicks, and jumps to the page named by the "page"
 * argument. The binding exists only between onCreateView and onDestroyView.
 */
package com.selmemex.mobilesdk.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import config.AppConfigStore
import com.selmemex.mobilesdk.R
import databinding.FragmentManagePreferencesBinding
import databinding.PmTabLayoutBinding
import extensions.applyAccentFontColor
import extensions.applyBackgroundColor
import extensions.applyBoldFont
import extensions.applyParagraphFontColor
import adapters.ManagePreferencesAdapter

class ManagePreferencesScreen : Fragment() {

    /**
     * Held only while the view exists and released in onDestroyView.
     */
    private var adapter: ManagePreferencesAdapter? = null


    private var _binding: FragmentManagePreferencesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    /**
     * Each of the three config sources is optional, and a null source leaves the layout defaults
     * for that part. Missing accessibility strings become empty content descriptions, and a
     * missing bold font name is passed on as an empty string.
     */
    private fun applyVariables() {

        AppConfigStore.uiConfig?.let {
            binding.tabLayout.root.applyBackgroundColor(it.backgroundColor)
            binding.tabLayout.vendorTab.applyParagraphFontColor(it.paragraphFontColor)
            binding.tabLayout.vendorTab.applyAccentFontColor(it.accentFontColor)
            binding.tabLayout.purposeTab.applyParagraphFontColor(it.paragraphFontColor)
            binding.tabLayout.purposeTab.applyAccentFontColor(it.accentFontColor)
            binding.tabLayout.tabIndicator.applyBackgroundColor(it.accentFontColor)
        }

        AppConfigStore.localization?.let {
            binding.tabLayout.purposeTab.text = it.purposes
            binding.tabLayout.purposeTab.contentDescription = it.accessibilityPurposeList ?: ""
            binding.tabLayout.vendorTab.text = it.vendors
            binding.tabLayout.vendorTab.contentDescription = it.accessibilityVendorList ?: ""
        }
        AppConfigStore.configuration?.uiConfig?.globalUiConfig?.let {
            binding.tabLayout.purposeTab.applyBoldFont(it.androidCustomFont?.androidBoldFontName ?: "")
            binding.tabLayout.vendorTab.applyBoldFont(it.androidCustomFont?.androidBoldFontName ?: "")
        }
    }


    private fun selectTab(view: View) {
        // Animates only the indicator's x to the target tab's x over 100 ms; its width is left
        // unchanged.
        ObjectAnimator.ofFloat(binding.tabLayout.tabIndicator, "x", view.x).run {
            duration = 100L
            start()
        }
    }

    private fun setupUi() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            // Position is the leftmost visible page. Dragging from page 0 toward page 1 at offset
            // 0.5 still reports 0, so the indicator stays on purposes until page 1 settles. Each
            // callback starts a new animator.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                when (position) {
                    0 -> selectTab(binding.tabLayout.purposeTab)
                    1 -> selectTab(binding.tabLayout.vendorTab)
                }
            }
            override fun onPageSelected(position: Int) {}

        })
        // Uses the child fragment manager so the pages belong to this fragment.
        adapter = ManagePreferencesAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter

        // Clicks only change the page; the indicator follows through the scroll callback.
        binding.tabLayout.purposeTab.setOnClickListener { binding.viewPager.currentItem = 0 }
        binding.tabLayout.vendorTab.setOnClickListener { binding.viewPager.currentItem = 1 }
    }


    /**
     * Can be called from outside and does nothing while no view exists, because _binding is then
     * null. The page change is smooth-scrolled.
     */
    fun changeSide(index: Int) {
        _binding?.viewPager?.run {
            setCurrentItem(index, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.lr_privacy_manager_fragment_manage_preferences, container, false)
        val tabLayoutView: View = ViewBindings.findChildViewById<View>(view, R.id.pmMpTabLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.pmMpTabLayout)
            )
        // Id of the tab layout child that is looked up last, reported when it is missing
        var missingId = R.id.pmGrayTabIndicator
        // Each lookup first stores its id in missingId, so the final throw names the child that
        // was not found. For example, when pmTabIndicator is absent, missingId still holds
        // pmTabIndicator when control falls through.
        val grayTabIndicator: View? = ViewBindings.findChildViewById<View>(tabLayoutView, missingId)
        if (grayTabIndicator != null) {
            missingId = R.id.pmPurposeTab
            val purposeTab: TextView? = ViewBindings.findChildViewById<TextView>(tabLayoutView, missingId)
            if (purposeTab != null) {
                missingId = R.id.pmTabIndicator
                val tabIndicator: View? = ViewBindings.findChildViewById<View>(tabLayoutView, missingId)
                if (tabIndicator != null) {
                    missingId = R.id.pmVendorTab
                    val vendorTab: TextView? = ViewBindings.findChildViewById<TextView>(tabLayoutView, missingId)
                    if (vendorTab != null) {
                        val tabLayout = PmTabLayoutBinding(
                            tabLayoutView as ConstraintLayout,
                            grayTabIndicator,
                            purposeTab,
                            tabIndicator,
                            vendorTab
                        )
                        // The pager is looked up in the root view, not the tab layout, and it
                        // reports its own absence.
                        val viewPager: ViewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.vpManagePreferences)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.vpManagePreferences)
                            )
                        _binding = FragmentManagePreferencesBinding(view as ConstraintLayout, tabLayout, viewPager)
                        return binding.root
                    }
                }
            }
        }
        // Reached only when one of the four tab layout children is missing.
        throw NullPointerException(
            "Missing required view with ID: " + tabLayoutView.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments this is null and falls back to 0 below; a Bundle lacking the key also
        // yields 0.
        val side = arguments?.getInt("page") // 0 - purposes, 1 - vendors
        applyVariables()
        setupUi()
        // Runs after setupUi so the adapter is attached before the page is set.
        changeSide(side ?: 0)
    }

}
