/*
 * Handles a tap on the cookie settings button: it swaps the button for a loading indicator, then
 * collects two consent streams from the fragment's consentManager. The state stream either opens
 * the consent form or continues onboarding, and the event stream routes a decline to the
 * subscription screen.
 */
package com.ixtafen.weeronline.screen.onboarding.cookies

import android.view.View
import com.ixtafen.weeronline.util.collectOnResumed
import dalvatia.network.consent.ConsentEvent
import dalvatia.network.consent.ConsentState

internal class CookiesSettingsClickListener(
    private val fragment: CookiesOnBoardingFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            // Hiding the button keeps a second tap from starting another pair of collections while
            // consent loads.
            binding!!.cookiesSettingsButton.visibility = View.GONE
            binding!!.loadingIndicator.visibility = View.VISIBLE

            fragment.collectOnResumed(consentManager.consentInformation) {
                // States other than these two are ignored, so the loading indicator stays visible.
                when (it) {
                    is ConsentState.ConsentRequired -> {
                        consentManager.showConsentForm(requireActivity())
                    }
                    ConsentState.ConsentNotRequired -> {
                        viewModel.onConsentCollected()
                    }
                    else -> Unit
                }
            }
            fragment.collectOnResumed(consentManager.consentEvents) {
                if (it is ConsentEvent.Declined) {
                    viewModel.onConsentDeclined()
                }
            }
        }
    }
}
