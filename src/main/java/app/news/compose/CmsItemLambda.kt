/*
 * Holds the arguments of one composable call and replays that call when invoked. The kind value
 * chooses between the news tag and the YouTube content item.
 */
package app.news.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.cms.YoutubeCmsContentItem
import com.ixtafen.weeronline.ui.screens.news.NewsTag
import kotlin.jvm.internal.k_2

/**
 * Recomposition callback: [kind] 0 calls [NewsTag] again, any other value
 * calls [YoutubeCmsContentItem] again, each with the captured arguments.
 */
class CmsItemLambda(
    val item: Any,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is not used; only the captured values decide what is called.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The item is cast to the type the chosen callee needs, so an item that does not fit
            // the kind throws ClassCastException. The lowest bit of changed is set before the
            // value is passed on.
            0 -> NewsTag(item as String, modifier, composer, k_2.E(changed or 1), defaults)
            else -> YoutubeCmsContentItem(
                item as CmsContentUiModel.YoutubeContent,
                modifier,
                composer,
                k_2.E(changed or 1),
                defaults,
            )
        }
    }
}
