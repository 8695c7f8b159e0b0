/*
 * Shows the onboarding welcome screen and forwards its events to WelcomeViewModel: each resume
 * logs a screen view, and the start button asks for navigation onward. The view binding lives only
 * between onCreateView and onDestroyView, and the action bar is hidden on this screen.
 */
package com.ixtafen.weeronline.screen.onboarding.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentWelcomeBinding
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.util.addStatusBarPadding

class WelcomeFragment : BaseFragment() {
    private val viewModel: WelcomeViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Nullable so the view tree can be released in onDestroyView; it is non-null only while the
     * view exists, which the !! uses in onViewCreated rely on.
     */
    private var binding: FragmentWelcomeBinding? = null

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentWelcomeBinding.inflate(inflater, container, false).also { newBinding ->
            binding = newBinding
        }.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every resume, so coming back to this screen logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.scroll.addStatusBarPadding()

        // The app name fills the placeholder in the welcome message.
        binding!!.welcomeText.text = getString(R.string.welcome_message, getString(R.string.app_name))

        binding!!.startButton.setOnClickListener {
            viewModel.onStartClicked()
        }
    }

    override fun setupActionBar(actionBar: WolActionBar?) {
        actionBar?.hide()
    }
}
