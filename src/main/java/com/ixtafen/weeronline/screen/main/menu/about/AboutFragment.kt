/*
 * Shows the about text once it loads, with a progress bar until then. The view binding lives only
 * between onCreateView and onDestroyView. Collection follows the view's lifecycle and restarts on
 * each STARTED, so the StateFlow's current value is redrawn when the screen returns.
 */
package com.ixtafen.weeronline.screen.main.menu.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixtafen.weeronline.BuildConfig
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentAboutBinding
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.util.setTextFromHtml
import com.ixtafen.weeronline.util.setVisible
import kotlinx.coroutines.launch

/**
 * The about page: the app's story as HTML, with the app version under the logo.
 */
class AboutFragment : BaseDetailFragment() {

    private val viewModel: AboutViewModel by viewModels { viewModelFactory }

    private var binding: FragmentAboutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAboutBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding set in onCreateView is captured here, so the collector below never reads the
        // nullable field.
        val binding = binding!!
        binding.wolLogo.version.text = getString(R.string.version_fmt, BuildConfig.VERSION_NAME)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null shows the progress bar; any text (also empty, after a failure) shows the content.
                viewModel.aboutContent.collect { content ->
                    content?.let { binding.aboutText.setTextFromHtml(it) }
                    binding.aboutContent.setVisible(content != null)
                    binding.progressBar.setVisible(content == null)
                }
            }
        }
        // Runs on every view creation, so returning to the screen fetches the text again. Until
        // the new result arrives, the previous value stays shown because it is not reset to null.
        viewModel.fetchAboutContent()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view while it sits on the back
        // stack.
        binding = null
    }
}
