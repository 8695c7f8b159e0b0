/*
 * Two callbacks picked by kind: kind 0 forwards a LayoutHolder's values to the ContentLoader's
 * owner, and any other kind handles a failed network JSON load by logging it and launching
 * follow-up work on the captured job.
 */
package app.ui

import android.util.Log
import app.util.CoroutineUtils
import app.content.language.CursorBlinkJob
import app.functions.SpacerHelper
import app.node.ContentLoader
import app.util.CoroutineUtilsBlock
import app.util.DispatcherType

class JsonLoadLambda(
    val kind: Int,
    val first: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as LayoutHolder
                val loader = first as ContentLoader
                // Values are handed on only while the loader reports active.
                if (loader.isActive()) {
                    SpacerHelper.ownerOf(loader).onTransform(loader, data.values)
                }
            }
            else -> {
                // The Boolean is only type-checked; its value does not change this branch, and a
                // non-Boolean throws ClassCastException.
                value as Boolean
                val message = "Json load using network failed" + "\n"
                Log.d("ContentLoader", message)
                CoroutineUtils.launch(
                    first as CursorBlinkJob,
                    DispatcherType.dispatcher,
                    null,
                    CoroutineUtilsBlock(2, null),
                    2,
                )
            }
        }
    }
}
