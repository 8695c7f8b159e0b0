/*
 * Runs one of six one-argument actions, chosen by kind, casting target, extra and argument to the
 * types that branch needs. Some branches build and return a new object from these values, others
 * run side effects and return Unit; any kind above 4 takes the font branch.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.ixtafen.weeronline.ui.cms.`YoutubePlayerViewWrapperKt$rememberYoutubePlayerViewWithLifecycle$lambda$1$0$$inlined$onDispose$1`
import kotlinx.coroutines.CoroutineScope

// Runs one of several small actions on [target] and [extra], chosen by [kind].
class MultiAction1(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = extra as Transition<*>
                Lb.b_2.k(
                    target as CoroutineScope,
                    null,
                    coroutines.internal.D_2.UNDISPATCHED,
                    Transition.d(receiver, null),
                    1
                )
                return Transition.e()
            }
            1 -> {
                val receiver = target as Yf.b_2
                val userAgent = receiver.b
                // The Yf.j_2 value is looked up from argument by its class, while the other two
                // constructor values come from the receiver and from extra.
                val deviceId = (argument as bg.j_2).a(Yf.j_2::class) as Yf.j_2
                val config = extra as Yf.d_2
                return Yf.f_2(userAgent, config, deviceId)
            }
            2 -> {
                val receiver = target as Lifecycle
                val youTubePlayerView = extra as YouTubePlayerView
                // The view is passed to receiver.a before the returned object is built, and that
                // object keeps both the lifecycle and the view.
                receiver.a(youTubePlayerView)
                return `YoutubePlayerViewWrapperKt$rememberYoutubePlayerViewWithLifecycle$lambda$1$0$$inlined$onDispose$1`(
                    receiver,
                    youTubePlayerView
                )
            }
            3 -> {
                val theLock = argument as V.g_2
                (target as Function0<*>).invoke()
                val condition = extra as Ii.w0_2?
                if (condition == null || condition.invoke() as Boolean) {
                    theLock.close()
                }
                return Unit
            }
            4 -> {
                (target as j0.j0_2).c.add(j0.j0_2.a_2(argument, extra as ki.j_2))
                return Unit
            }
            else -> {
                val receiver = target as Bd.h_2
                val font = extra as q1.N_2
                val result = argument as androidx.compose.ui.text.font.g_2
                // The d and e calls on receiver.c happen while holding receiver.b's monitor, so
                // they cannot interleave with other blocks synchronized on that object.
                synchronized(receiver.b as U2.a_2) {
                    if (result.b()) {
                        (receiver.c as y.v_2).d(font, result)
                    } else {
                        (receiver.c as y.v_2).e(font)
                    }
                }
                return Unit
            }
        }
    }
}
