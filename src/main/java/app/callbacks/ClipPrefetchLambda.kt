/*
 * Flags a D6.b_2 item for prefetch and stores it in `items` at `clipId`, substituting a
 * placeholder when the item is not a MediaClip.
 */
package app.callbacks

import Eh.t_2
import com.selnorix.bbnativeshared.model.ContentItem
import com.selnorix.bbnativeshared.model.MediaClip

class ClipPrefetchLambda(val viewModel: ProgramController, val items: MutableList<Any?>?, val clipId: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        val clip = item as D6.b_2
        // Anything that is not a clip is replaced by a placeholder clip
        val prefetchClip: ContentItem = clip as? MediaClip ?: MediaClip("0", "-")
        prefetchClip.setPrefetch(true)
        // Nothing is written when items is null or when t_2.x0(clipId, items) gives null. Because
        // only set is used, the list size never changes.
        if (items != null && (t_2.x0(clipId, items) as D6.b_2?) != null)
            items[clipId] = prefetchClip
        return Unit
    }
}
