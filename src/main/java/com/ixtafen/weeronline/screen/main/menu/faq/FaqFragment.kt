/*
 * FaqViewModel's state picks one of three layouts: a progress bar, a WebView with the hosted page,
 * or bundled HTML text with a mail button. A WebViewClient keeps navigation on the current page's
 * host, sends mailto links to the view model's feedback mail and opens other hosts in an outside
 * app. The binding exists only between onCreateView and onDestroyView.
 */
package com.ixtafen.weeronline.screen.main.menu.faq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixtafen.weeronline.databinding.FragmentFaqBinding
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.util.setTextFromHtml
import com.ixtafen.weeronline.util.setVisible
import kotlinx.coroutines.launch

/**
 * Questions and feedback: the hosted support page (Dutch) or the bundled FAQ, and a button that
 * writes to support by e-mail.
 */
class FaqFragment : BaseDetailFragment() {

    val viewModelLazy = viewModels<FaqViewModel> { viewModelFactory }
    private val viewModel by viewModelLazy

    private var binding: FragmentFaqBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFaqBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.sendEmailButton.setOnClickListener { viewModel.openEmailWithFeedbackTemplate(requireContext()) }
        // Set before any URL is loaded, so every link followed from the first page already goes
        // through the host check.
        binding.supportWebView.webViewClient = SupportPageClient()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state -> show(binding, state) }
            }
        }
        viewModel.start()
    }

    /**
     * Exactly one group is visible per state: Loading shows the progress bar, SupportPage the
     * WebView, and LocalHtml the text block, bottom bar and mail button.
     */
    private fun show(binding: FragmentFaqBinding, state: FaqUiState) {
        binding.progressBar.setVisible(state is FaqUiState.Loading)
        binding.supportWebView.setVisible(state is FaqUiState.SupportPage)
        binding.faqContent.setVisible(state is FaqUiState.LocalHtml)
        binding.faqText.setVisible(state is FaqUiState.LocalHtml)
        binding.helpBottomBar.setVisible(state is FaqUiState.LocalHtml)
        binding.sendEmailButton.setVisible(state is FaqUiState.LocalHtml)
        when (state) {
            FaqUiState.Loading -> Unit
            // Loaded once: a repeated state (after the screen comes back) keeps the page where it is.
            is FaqUiState.SupportPage -> if (binding.supportWebView.url == null) binding.supportWebView.loadUrl(state.url)
            is FaqUiState.LocalHtml -> binding.faqText.setTextFromHtml(state.content)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Mail links write to support; links off the support site open in the browser. */
    private inner class SupportPageClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            // The host of the page now shown. It is null before any page has loaded, and then
            // every link with a host counts as external.
            val supportHost = view.url?.let { Uri.parse(it).host }
            return when {
                uri.scheme == "mailto" -> {
                    // The part after mailto: is passed on. A bare mailto: with nothing after it
                    // passes null.
                    viewModel.openEmailWithFeedbackTemplate(requireContext(), uri.schemeSpecificPart.takeIf { it.isNotBlank() })
                    true
                }
                // Links without a host, and links on the current page's host, fall to else and
                // load inside the WebView.
                uri.host != null && uri.host != supportHost -> {
                    viewModel.onExternalLinkOpened(uri.toString())
                    // runCatching swallows the error when no app can open the link, so the tap
                    // does nothing beyond the analytics call. Returning true keeps the WebView on
                    // its page either way.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                    true
                }
                else -> false
            }
        }
    }
}
