/*
 * Implements a single-argument function with two bodies: kind 0 adds an animation state to a
 * transition and returns an AnimationStateEffect for the pair, and any other kind wraps a WebView
 * with its WebViewState and passes the wrapper to the captured function, returning Unit.
 */
package app.animation

import android.webkit.WebView
import androidx.compose.animation.core.Transition
import app.core.DisposableEffectScope
import com.google.accompanist.web.WebViewState
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper

// Several lambda bodies share this class; kind selects the body that runs.
class SwitchLambda4(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    override fun invoke(
        p1: Any?
    ): Any? = when (this.kind) {
        0 -> {
            p1 as DisposableEffectScope
            val transition = this.first as Transition<Any?>
            val animations = transition.i
            val state = this.second as Transition<Any?>.c_2<*, *>
            // The state is added to transition.i before the effect object is created.
            animations.add(state)
            AnimationStateEffect(transition, state)
        }

        else -> {
            val view = p1 as WebView
            val wrapper = WebViewStateWrapper(this.second as WebViewState, view)
            (this.first as (Any?) -> Any?).invoke(wrapper)
            Unit
        }
    }

}
