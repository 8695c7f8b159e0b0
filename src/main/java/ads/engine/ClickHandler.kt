/*
 * Dispatches a view click by type to one of seven actions, casting target to the class that action
 * expects; a target of the wrong class throws ClassCastException.
 */
package ads.engine

import dramerex.iu
import android.view.View
import com.selnorix.bbnativeplayersdk.ModalActivity
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragment
import com.ixtafen.weeronline.screen.main.menu.MenuFragment
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment
import com.ixtafen.weeronline.ui.screens.news.detail.NewsDetailAction
import io.didomi.sdk.gh_2
import io.didomi.sdk.notice.ctv.a_2
import io.didomi.sdk.qg_2
import io.didomi.sdk.sg_2

internal class ClickHandler(
    private val type: Int, private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as iu).a?.invoke()
            1 -> {
                val newsDetailFragment = target as NewsDetailFragment
                // Nothing happens when the fragment has no arguments or no news_slug string;
                // otherwise the article with that slug is loaded.
                newsDetailFragment.arguments?.getString("news_slug")?.let { slug ->
                    newsDetailFragment.getViewModel().actionAccept(NewsDetailAction.LoadArticle(slug))
                }
            }

            2 -> {
                val menuFragment = target as MenuFragment
                // Skipped when the fragment has no activity; otherwise the review dialog opens
                // with true as its second argument.
                menuFragment.activity?.supportFragmentManager?.let { fragmentManager ->
                    ReviewDialogFragment.open(fragmentManager, true)
                }
            }

            // Types 3 to 5 pass the cast target and the clicked view to static helpers on those
            // classes.
            3 -> gh_2.d(target as gh_2, v)
            4 -> a_2.h(target as a_2, v)
            5 -> sg_2.b(target as qg_2.a_2, v)
            else -> {
                // Any type outside 0 to 5 falls through to here, treating target as a
                // ModalActivity and calling c on its back-pressed dispatcher.
                val activity = target as ModalActivity
                val e = ModalActivity.t
                activity.onBackPressedDispatcher.c()
            }
        }
    }
}
