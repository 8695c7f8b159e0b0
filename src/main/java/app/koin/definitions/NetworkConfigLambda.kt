/*
 * Runs one of three bodies chosen by caseIndex, each casting the stored payload: building a
 * NetworkConfiguration from a Configuration, drawing a MainFragment's screen content inside Theme,
 * or forwarding a clicked news article's slug to a NewsViewModel.
 */
package app.koin.definitions

import J.ScreenContentLambda
import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.datakmp.NetworkConfiguration
import com.ixtafen.weeronline.mainkmp.Configuration
import com.ixtafen.weeronline.screen.main.MainFragment
import com.ixtafen.weeronline.screen.main.news.NewsViewModel
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.ui.screens.news.NewsListItem

// Several two-argument lambdas merged into one class; caseIndex selects which body runs.
@Suppress("SpellCheckingInspection")
class NetworkConfigLambda(@JvmField val caseIndex: Int, @JvmField val payload: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val self = payload
        return when (caseIndex) {
        0 -> {
            val conf = self as Configuration
            // Copies userAgent, logging and useDevApi in that order; both invoke arguments are
            // ignored.
            val networkConfiguration = NetworkConfiguration(
                conf.userAgent,
                conf.logging,
                conf.useDevApi,
            )
            networkConfiguration
        }

        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                // The content is ScreenContentLambda case 3 over the fragment, wrapped by t0.g_2.c
                // with a fixed key; Theme gets false and null for its first two arguments.
                Theme(
                    false,
                    null,
                    t0.g_2.c(-1454757492, ScreenContentLambda(3, self as MainFragment), composer),
                    composer,
                    384,
                    3,
                )
            } else {
                composer.N()
            }
            Unit
        }

        else -> {
            // Any list item other than NewsArticleListItem fails this cast with
            // ClassCastException; p1 is ignored.
            val newsListItem = p2 as NewsListItem.NewsArticleListItem
            val slug = newsListItem.slug
            (self as NewsViewModel).onNewsItemClicked(slug)
            Unit
        }
        }
    }
}
