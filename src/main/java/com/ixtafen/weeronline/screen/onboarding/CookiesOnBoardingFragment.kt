/*
 * Shows the cookies onboarding step and asks for consent when its button is tapped. The view
 * binding exists only between onCreateView and onDestroyView. onResume logs the screen view once
 * per fragment instance and hides the action bar. The click handler swaps the button for a loading
 * indicator, then requestConsent either goes straight to the location step or passes the activity
 * to the consent manager, whose callbacks lead to the location or subscription screen.
 */
package com.ixtafen.weeronline.screen.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.databinding.FragmentCookiesBinding
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.util.addStatusBarPadding

import dalvatia.network.consent.ConsentManager

import javax.inject.Inject

class CookiesOnBoardingFragment : BaseFragment() {

    private var binding: FragmentCookiesBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val viewBinding get() = checkNotNull(binding)

    /**
     * Set only once a context was available, so a resume without one retries the log next time.
     */
    private var viewLogged: Boolean = false

    @Inject
    lateinit var consentManager: ConsentManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCookiesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (!viewLogged) {
            context?.let {
                logView(it, Tracking.ViewParam.ScreenName.ONBOARDING_COOKIES)
                viewLogged = true
            }
        }
        supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.containerLayout.addStatusBarPadding()

        viewBinding.cookiesSettingsButton.setOnClickListener {
            // With the button gone it cannot be tapped again, so requestConsent is not started
            // twice.
            viewBinding.cookiesSettingsButton.isGone = true
            viewBinding.loadingIndicator.isVisible = true
            requestConsent()
        }
    }

    // Without a consent form to show, onboarding goes straight on to the location step.
    private fun requestConsent() {
        if (!consentManager.isConsentRequired()) {
            findNavController().navigate(R.id.locationOnBoardingFragment)
        } else {
            consentManager.showConsentForm(
                requireActivity(),
                navToLocation = {
                    findNavController().navigate(R.id.locationOnBoardingFragment)
                },
                navToPremium = {
                    findNavController().navigate(R.id.subscriptionFragment)
                }
            )
        }
    }
}
