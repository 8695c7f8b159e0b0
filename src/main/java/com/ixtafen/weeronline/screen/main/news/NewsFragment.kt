/*
 * Hosts the News tab as a Compose tree inside a fragment and wires it to NewsViewModel. Data flows
 * one way: the view model's state, tags and selected-tag flows are collected by NewsScreen and
 * NewsMenu, and user actions (article clicks, chip taps, retries and paging) go back as view model
 * calls. NewsScreen shows articles and ad slots in one list and asks for more pages from its last
 * row. The fragment calls onScreenShown on every resume.
 */
package com.ixtafen.weeronline.screen.main.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.details.news.NewsListItem
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.AdContainer
import com.ixtafen.weeronline.ui.ads.LocalAdHelper
import com.ixtafen.weeronline.ui.screens.news.NewsListItem
import com.ixtafen.weeronline.ui.screens.news.NewsTagUiModel
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import com.ixtafen.weeronline.ui.theme.WolTheme

/** The News tab: tag chips over the CMS's articles, newest first; an article opens its detail. */
class NewsFragment : BaseFragment() {

    /**
     * Created through the injected viewModelFactory and scoped to this fragment, so the same view
     * model survives configuration changes.
     */
    private val viewModel: NewsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so a
            // composition never outlives its view and a new one is built on each onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WeerOnlineTheme {
                    // AdContainer rows further down read the ad helper from this composition local
                    // instead of taking it as a parameter.
                    CompositionLocalProvider(LocalAdHelper provides adHelper) {
                        NewsScreen(viewModel)
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from an opened article, not only on the first
        // display.
        viewModel.onScreenShown()
    }
}

@Composable
fun NewsScreen(viewModel: NewsViewModel, modifier: Modifier = Modifier) {
    // Collection pauses while the lifecycle is below STARTED, so a hidden tab does not recompose
    // on state changes.
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column(modifier.fillMaxSize()) {
        NewsMenu(viewModel)
        Box(Modifier.fillMaxSize()) {
            LazyColumn(contentPadding = PaddingValues(vertical = 8.dp)) {
                items(state.items) { item ->
                    when (item) {
                        is NewsListItem.NewsArticleListItem -> NewsListItem(
                            item,
                            Modifier.clickable { viewModel.onNewsItemClicked(item.slug) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                        is NewsListItem.AdNewsListItem -> AdContainer(item.adType, Modifier.fillMaxWidth().padding(vertical = 16.dp))
                    }
                }
                // The trailing row draws nothing; its call runs each time that row is composed, so
                // loadNextPage may be called more than once for one page. With an empty list, a
                // reached end or an error there is no trailing row; for example, 20 articles with
                // more to come and no error give a 21st row that triggers the load.
                if (!state.endReached && !state.isError && state.items.isNotEmpty()) {
                    // The last row asks for the next page when it comes into view.
                    item { viewModel.loadNextPage() }
                }
            }
            when {
                // The spinner shows only before anything is listed; later pages load without it.
                // The when takes the first match, so an empty, loading list shows the spinner even
                // if isError is also set.
                state.isLoading && state.items.isEmpty() -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // Retrying goes through the same loadNextPage call that paging uses.
                state.isError -> TextButton(onClick = viewModel::loadNextPage, modifier = Modifier.align(Alignment.Center)) {
                    Text(stringResource(R.string.try_again))
                }
            }
        }
    }
}

/** The tag chips ("Alles" first); the selected one filters the list. */
@Composable
fun NewsMenu(viewModel: NewsViewModel, modifier: Modifier = Modifier) {
    val tags by viewModel.tags.collectAsStateWithLifecycle()
    // Tags and the selection come from separate flows; a chip is marked selected when it equals
    // the selected value.
    val selected by viewModel.selectedTag.collectAsStateWithLifecycle()
    LazyRow(
        modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The All entry takes its label from a string resource, while a real tag shows its own
        // title text.
        items(tags) { tag ->
            FilterChip(
                selected = tag == selected,
                onClick = { viewModel.onTagSelected(tag) },
                label = {
                    Text(
                        when (tag) {
                            is NewsTagUiModel.All -> stringResource(tag.titleRes)
                            is NewsTagUiModel.Tag -> tag.title
                        },
                        style = WolTheme.typography.labelLarge,
                    )
                },
            )
        }
    }
}
