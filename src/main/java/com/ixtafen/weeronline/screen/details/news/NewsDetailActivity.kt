/*
 * Shows one news post, loaded by the id in the launching intent through NewsDetailViewModel, and
 * below it a list of recent posts that came in the same intent as JSON strings. onCreate wires the
 * two RecyclerViews and the buttons, observes the view model's post LiveData and then requests the
 * post. Each emission hides the progress bar and shows either the rendered post with the recent
 * list, or an empty view with a retry button. Picking a recent post closes this screen and opens a
 * new one for that post, with the same recent list.
 */
package com.ixtafen.weeronline.screen.details.news

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.arch.paging.PageKeyedDataSource
import android.arch.paging.PagedList
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.ads.AdViewType
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logEvent
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.data.models.ImagePostContent
import com.ixtafen.weeronline.data.models.Post
import com.ixtafen.weeronline.data.models.PostContent
import com.ixtafen.weeronline.data.models.TextPostContent
import com.ixtafen.weeronline.screen.main.news.NewsAdapter
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.loadImage
import com.ixtafen.weeronline.util.setVisible
import com.ixtafen.weeronline.util.shareText
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_news_detail.*

class NewsDetailActivity : BaseDetailActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Created lazily on first use in onCreate, when viewModelFactory must already be set; reading
    // the lateinit factory earlier throws UninitializedPropertyAccessException.
    private val newsDetailViewModel: NewsDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NewsDetailViewModel::class.java)
    }
    private val newsContentAdapter: NewsContentAdapter by lazy { NewsContentAdapter(this) }
    private val recentNewsAdapter: NewsAdapter by lazy {
        NewsAdapter(false).apply {
            // Finishing first means Back from the new screen skips this post. The full recentPosts
            // list is passed on, and the new screen leaves the opened post out of its recent list.
            setOnItemClicked { view, post ->
                finish()
                open(view.context, post.id.toString(), recentPosts)
            }
        }
    }
    // Reads the strings written by open and parses each one back into a Post. A missing extra
    // gives an empty list, so renderRecentPosts leaves the recent section hidden.
    private val recentPosts: List<Post> by lazy { intent.extras?.getStringArray("recent_posts")?.map { Post.parseJson(it) } ?: listOf() }
    // Only the first container is ever inserted into the content, by addAdViewsToContent.
    private val adViews by lazy { listOf(AdViewContainer(this, AdViewType.WEATHER_NEWS_ONE)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_news_detail)

        content_container.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = newsContentAdapter
        }

        recent_news.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = recentNewsAdapter
        }

        to_news_overview_button.setOnClickListener { onBackPressed() }
        // Asks again for the same post id; the result arrives through the post observer.
        try_again_button.setOnClickListener { loadPostFromIntent() }

        // A null post is treated as a failed load: the detail container is hidden and the empty
        // view with the retry button is shown.
        newsDetailViewModel.post.observe(this, Observer {
            progress_bar.setVisible(false)
            if (it != null) {
                logView(Tracking.ViewParam.ScreenName.WEATHER_NEWS_DETAIL, 1, Bundle().apply { putString("screenTitle", it.title) })
                news_empty_view.setVisible(false)
                news_detail_container.setVisible(true)
                renderPost(it)
                // The id is passed so the shown post is left out of the recent list.
                renderRecentPosts(it.id)
            } else {
                news_detail_container.setVisible(false)
                news_empty_view.setVisible(true)
            }
        })

        loadPostFromIntent()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_news, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_share) {
            // Sharing does nothing until a post has loaded.
            newsDetailViewModel.post.value?.let { post ->
                logEvent(
                        category = Tracking.EventParam.Category.INTERACT_SCREEN,
                        action = Tracking.EventParam.Action.Share,
                        label = Tracking.EventParam.Label.Screen(Tracking.ViewParam.ScreenName.WEATHER_NEWS))
                shareText(this, post.url)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Yields null and requests nothing when the intent has no "post_id" extra.
    private fun loadPostFromIntent() = intent?.extras?.getString("post_id")?.let { newsDetailViewModel.getPostById(it) }

    private fun addAdViewsToContent(content: MutableList<PostContent>, post: Post) {
        // Every container gets the post URL, not only the one that is inserted.
        adViews.forEach { it.contentUrl = post.url }
        // Inserts the ad as the second item, after the first remaining content item. An empty list
        // gets the ad as its only item.
        content.add(minOf(1, content.size), AdPostContent(adViews.first()))
    }

    private fun renderPost(post: Post) {
        post_title.text = post.title
        post_date.text = getString(R.string.post_date_fmt, post.date.getFormattedTime(
                fromFormat = TimeFormat.DTF_DEFAULT,
                toFormat = TimeFormat.DATE_YEAR_TIME_FORMAT))

        (post.content?.firstOrNull() as? ImagePostContent)?.let {
            // Width over height, e.g. 1200x800 gives 1.5. On a 1080 px wide display that makes the
            // minimum height 1080 / 1.5 = 720 px.
            val ratio = it.imageData.run { width.toDouble() / height }
            // The full display width from system resources, not the measured width of the view.
            val width = Resources.getSystem().displayMetrics.widthPixels
            post_image.apply {
                minimumHeight = (width / ratio).roundToInt()
                loadImage(it.imageData.src)
            }
        }

        // A leading image is shown as the header image, so it is left out of the content list
        newsContentAdapter.setPostContentList(post.content?.filterIndexed { index, postContent ->
            index != 0 || postContent !is ImagePostContent
        }?.toMutableList()?.apply {
            // The author credit is appended with a line break to the last photo attribution, which
            // is moved to the end. Without an attribution, it is added as a new text item at the
            // end. E.g. [text A, attribution, text B] becomes [text A, text B, attribution +
            // author].
            post.author?.let { author ->
                val postAuthor = getString(R.string.post_author_fmt, author.name)

                this.lastOrNull { (it as? TextPostContent)?.type == TextPostContent.Type.PHOTO_ATTRIBUTION }?.let {
                    val newText = (it as TextPostContent).text + "<br/>$postAuthor"

                    this.remove(it)
                    this.add(TextPostContent(newText))
                } ?: TextPostContent(postAuthor).let {
                    this.add(it)
                }
            }

            // Added after the author credit, so the ad ends up second in the list. In the example
            // above it goes between text A and text B.
            if (!newsDetailViewModel.isAdFree()) {
                addAdViewsToContent(this, post)
            }
        } ?: listOf())
    }

    private fun renderRecentPosts(lastId: Long) {
        if (recentPosts.isNotEmpty()) {
            recent_news_container.setVisible(true)
            val filteredRecentPosts = recentPosts.filter { it.id != lastId }.toList()
            // Both executors run tasks at once on the calling thread, so the PagedList is built
            // and filled synchronously here.
            recentNewsAdapter.submitList(PagedList.Builder(RecentPostDataSource(filteredRecentPosts), AdapterConfig.PAGED_LIST_CONFIG)
                    .setNotifyExecutor {
                        it.run()
                    }
                    .setFetchExecutor {
                        it.run()
                    }.build())
        }
    }

    private class RecentPostDataSource(
            private val recentPosts: List<Post>
    ) : PageKeyedDataSource<Int, Post>() {
        /**
         * The whole list is given as one page with null previous and next keys. The paging library
         * therefore never asks for more, which is why loadAfter and loadBefore are empty.
         */
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Post>) {
            callback.onResult(recentPosts, null, null)
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Post>) {}
        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Post>) {}
    }

    companion object {
        /**
         * Each recent post is serialized with toJson into the "recent_posts" string array. The
         * recentPosts property parses them back with Post.parseJson.
         */
        fun open(context: Context, postId: String, recentPosts: List<Post>) {
            context.startActivity(Intent(context, NewsDetailActivity::class.java).apply {
                putExtra("post_id", postId)
                putExtra("recent_posts", recentPosts.map { it.toJson() }.toTypedArray())
            })
        }
    }
}
