/*
 * Hosts the cookie-consent onboarding screen: it inflates the view binding, hides the action bar
 * and reports a screen view to the view model on each resume. Taps on the settings button go to
 * CookiesSettingsClickListener, which reads this fragment's binding, viewModel and consentManager.
 * The binding is set only between onCreateView and onDestroyView.
 */
package com.ixtafen.weeronline.screen.onboarding.cookies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixtafen.weeronline.databinding.FragmentCookiesBinding
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.util.addStatusBarPadding
import dalvatia.network.consent.ConsentManager

class CookiesOnBoardingFragment : BaseFragment() {

    /**
     * Internal so the click listener can reach the views; it is null once the view is destroyed,
     * so each !! assumes a live view.
     */
    internal var binding: FragmentCookiesBinding? = null
    internal val viewModel by viewModels<CookiesOnBoardingViewModel> { viewModelFactory }
    /**
     * Must be assigned before the settings button is tapped, or the listener's read of it throws.
     */
    lateinit var consentManager: ConsentManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return FragmentCookiesBinding.inflate(inflater, container, false).also { binding = it }.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it stops the fragment from holding onto views after they are torn down, since
        // the fragment can outlive its view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the screen returns to the foreground, so the view is logged on
        // every return, not once.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.containerLayout.addStatusBarPadding()

        binding!!.cookiesSettingsButton.setOnClickListener(CookiesSettingsClickListener(this))
    }

    override fun setupActionBar(actionBar: WolActionBar?) {
        actionBar?.hide()
    }
}
