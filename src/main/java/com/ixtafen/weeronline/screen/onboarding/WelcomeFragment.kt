/*
 * Shows the onboarding welcome screen with the action bar hidden, logs a screen view on each
 * resume, and navigates to the cookies screen when the start button is tapped. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.ixtafen.weeronline.screen.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.databinding.FragmentWelcomeBinding
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.util.addStatusBarPadding

class WelcomeFragment : BaseFragment() {

    private var binding: FragmentWelcomeBinding? = null
    /**
     * Throws if read outside the view's lifetime, because binding is null before onCreateView and
     * after onDestroyView.
     */
    private val requireBinding: FragmentWelcomeBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance lives
        // on.
        binding = null
    }

    override fun setupActionBar(actionBar: WolActionBar?) {
        supportActionBar?.hide()
    }

    override fun onResume() {
        super.onResume()
        // Logging in onResume means that each return to this screen counts as a new view.
        context?.logView(Tracking.ViewParam.ScreenName.ONBOARDING_WELCOME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.scroll.addStatusBarPadding()
        requireBinding.startButton.setOnClickListener(::openCookiesScreen)
    }

    private fun openCookiesScreen(view: View) {
        findNavController().navigate(R.id.cookiesFragment)
    }
}
