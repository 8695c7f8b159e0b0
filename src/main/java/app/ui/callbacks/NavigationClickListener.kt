/*
 * Routes a view click to one of five actions chosen by kind: running a no-argument function,
 * cancelling a WebDialog, opening the news overview from a NewsDetailFragment, calling a_2.i, or
 * using the back-press dispatcher of a ModalActivity for any other kind.
 */
package app.ui.callbacks

import android.view.View
import com.selnorix.bbnativeplayersdk.ModalActivity
import com.facebook.internal.WebDialog
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragment
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import io.didomi.sdk.notice.ctv.a_2

/**
 * Click listener that runs one of several actions on [target], chosen by [kind].
 */
class NavigationClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
            }
            1 -> {
                val dialog = target as WebDialog
                dialog.cancel()
            }
            2 -> {
                val fragment = target as NewsDetailFragment
                // The bottom menu is switched to the News entry before the view model is told
                // about the overview click.
                fragment.mainViewModel.updateSelectedBottomMenu(HomeBottomMenuItem.News.index)
                fragment.viewModel.onNewsOverviewButtonClicked()
            }
            3 -> {
                a_2.i(target as a_2, view)
            }
            else -> {
                (target as ModalActivity).onBackPressedDispatcher.c()
            }
        }
    }
}
