/*
 * Shows one news article and a list of recent articles, driven by the view model's state flow. A
 * Compose view renders the article body, while classic views show the progress bar, the
 * empty/retry view and the recent-articles list. The article is requested by its slug on every
 * resume and again from the retry button. Each state emission picks what is visible and stores the
 * article's source in the ad parameters, which onDestroyView clears again. While resumed, consent
 * state can bring up a consent form, and a declined consent is passed to the view model.
 */
package com.ixtafen.weeronline.screen.details.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.databinding.FragmentNewsDetailBinding
import com.ixtafen.weeronline.screen.main.news.NewsAdapter
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.ui.screens.news.NewsListItem
import com.ixtafen.weeronline.ui.screens.news.detail.NewsDetailAction
import com.ixtafen.weeronline.ui.support.actionbar.ActionBarButton
import com.ixtafen.weeronline.util.addNavigationBarPadding
import com.ixtafen.weeronline.util.collectOnResumed
import com.ixtafen.weeronline.util.setVisible
import com.ixtafen.weeronline.util.shareText
import dalvatia.network.consent.ConsentEvent
import dalvatia.network.consent.ConsentManager
import dalvatia.network.consent.ConsentState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NewsDetailFragment : BaseDetailFragment() {

    /**
     * Both lateinit fields must be set before recentNewsAdapter is first read in onViewCreated, or
     * that read throws UninitializedPropertyAccessException.
     */
    lateinit var adParameters: AdParameters

    lateinit var consentManager: ConsentManager

    private var _binding: FragmentNewsDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: NewsDetailViewModel by viewModels { viewModelFactory }

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView destroys its ads
     * and detaches it from the RecyclerView.
     */
    private val recentNewsAdapter by lazy {
        NewsAdapter(
            itemClickListener = { link ->
                viewModel.onNewsItemClicked(link)
            },
            lifecycleScope = lifecycleScope,
            consentManager = consentManager,
            adParameters = adParameters,
        )
    }

    /**
     * requireArguments throws if the fragment has no arguments; a missing or differently typed
     * value yields null, which the state handling treats as not opened from a push notification.
     */
    private val openedFrom: NewsDetailOpenedFrom? by lazy {
        requireArguments().getSerializable("opened_from") as? NewsDetailOpenedFrom
    }

    @Composable
    override fun RowScope.ActionBarActions() {
        ActionBarButton(
            R.drawable.ic_share,
            stringResource(R.string.share),
            ::shareArticle,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNewsDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * The adapter cleanup uses binding, so it must run before _binding is set to null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recentNewsAdapter.destroyAds()
        binding.recentNews.adapter = null

        adParameters.clearNewsArticleBundle()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so coming back to the screen refreshes the article; with no
        // slug argument nothing is requested.
        arguments?.getString(NAVARG_PARAM_SLUG)?.let { slug ->
            viewModel.actionAccept(NewsDetailAction.LoadArticle(slug))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.newsDetailContainer.addNavigationBarPadding()

        binding.recentNews.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recentNewsAdapter
        }

        binding.toNewsOverviewButton.setOnClickListener { viewModel.onNewsOverviewButtonClicked() }
        binding.newsEmptyView.tryAgainButton.setOnClickListener {
            // A missing slug is sent as an empty string rather than skipping the load.
            viewModel.actionAccept(NewsDetailAction.LoadArticle(arguments?.getString(NAVARG_PARAM_SLUG).orEmpty()))
        }

        // flowWithLifecycle only collects while the view is at least STARTED, and collectLatest
        // cancels an unfinished block when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { state ->
                    binding.progressBar.setVisible(state.isLoading)
                    // While loading, only the progress bar and empty view change; the article
                    // container keeps its previous visibility.
                    if (state.isLoading) {
                        binding.newsEmptyView.root.setVisible(false)
                        return@collectLatest
                    }

                    val article = state.article
                    if (article == null) {
                        // For push-opened screens the empty view is not shown; the view model
                        // decides what happens instead.
                        if (openedFrom == NewsDetailOpenedFrom.PushNotification) {
                            viewModel.onArticleFromPushIsUnavailable()
                        } else {
                            binding.newsDetailContainer.setVisible(false)
                            binding.newsEmptyView.root.setVisible(true)
                        }
                        return@collectLatest
                    }
                    // Called on every emission that carries an article, not just the first one.
                    viewModel.onScreenShown()

                    binding.newsEmptyView.root.setVisible(false)
                    binding.newsDetailContainer.setVisible(true)
                    adParameters.setNewsArticleBundle(article.source)

                    // The static recent-articles list is wrapped as a single page so the paging
                    // adapter can display it.
                    renderRecentPosts(PagingData.from(state.recentArticles))
                }
        }

        // Ties disposal of the composition to the view's lifecycle rather than the fragment's.
        binding.newsComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.newsComposeView.setContent {
            val news by viewModel.state.collectAsStateWithLifecycle()
            // Routes links tapped inside the article to the view model
            val customUriHandler = remember {
                object : UriHandler {
                    override fun openUri(uri: String) {
                        viewModel.onUriClicked(uri)
                    }
                }
            }
            NewsDetailView(
                news = news,
                onUriClick = customUriHandler,
                adParameters = adParameters,
                onNewsItemClick = viewModel::onNewsItemClicked,
                onImageClick = viewModel::onImageClicked,
            )
        }

        // Each time ConsentRequired is collected while resumed, the consent form is shown over the
        // activity.
        collectOnResumed(consentManager.consentInformation) { state ->
            if (state is ConsentState.ConsentRequired) {
                consentManager.showConsentForm(requireActivity())
            }
        }

        collectOnResumed(consentManager.consentEvents) { event ->
            if (event is ConsentEvent.Declined) viewModel.onConsentDeclined()
        }
    }

    private fun renderRecentPosts(data: PagingData<NewsListItem>) {
        // Visibility is checked after submitData returns, so it reflects the submitted list; an
        // empty list hides the whole recent-news section.
        lifecycleScope.launch {
            recentNewsAdapter.submitData(data)

            binding.recentNewsContainer.run {
                setVisible(recentNewsAdapter.snapshot().isNotEmpty())
            }
        }
    }

    private fun shareArticle() {
        // Sharing is a no-op when no article or URL is loaded; the view model is only notified
        // when a link exists.
        val link = viewModel.state.value.article?.url ?: return
        viewModel.onShareClicked()
        activity?.shareText(link)
    }

    companion object {
        /**
         * Argument key holding the article slug used for every load request.
         */
        private const val NAVARG_PARAM_SLUG = "news_slug"
    }
}
