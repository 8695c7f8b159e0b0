/*
 * Runs one of two actions using four captured values whose types depend on kind. Kind 0 advances
 * an Animatable against a StateEntry, and any other kind sets a notification's content
 * description, role and optional click action. Every call returns Unit.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import app.listeners.ActionKeys
import app.listeners.EventListener2
import app.listeners.LabeledAction
import app.listeners.PropertyKeys
import app.listeners.RoleValue
import app.listeners.setContentDescription
import com.ixtafen.weeronline.ui.support.toast.model.ToastAction
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import app.ads.AdsProviderSupplier

/**
 * For kind 0, the values must be an Animatable, a B.n_2 holder, a nullable Function1 and a
 * Ref.BooleanRef. For other kinds, they must be a String description, a nullable ToastAction, a
 * String label and a Function0 returning String?.
 */
class StateUpdater(
    val target: Any?,
    val holder: Any?,
    val callback: Any?,
    val flag: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val key = value as StateEntry
                val targetBasedAnimation = target as Animatable<Any?, *>
                TargetBasedAnimationRunner.syncState(key, targetBasedAnimation.c)
                val finishedTimeNanos = key.valueState
                val newValue = Animatable.a(targetBasedAnimation, finishedTimeNanos.value)
                // isAtEnd is true only when Animatable.a returns exactly the entry's current
                // value.
                val isAtEnd = newValue == finishedTimeNanos.value
                (callback as Function1<Any?, Unit>?).let { callback ->
                    if (!isAtEnd) {
                        // A changed value is written to both the animation's state and the holder,
                        // then the callback runs, the entry is stopped and the flag is set to
                        // true. An unchanged value only runs the callback.
                        targetBasedAnimation.c.b.value = newValue
                        (holder as B.n_2<Any?, *>).b.value = newValue
                        callback?.invoke(targetBasedAnimation)
                        key.stop()
                        (flag as Ref.BooleanRef).element = true
                    } else if (callback != null) {
                        callback.invoke(targetBasedAnimation)
                    }
                }
            }
            else -> {
                val notification = value as EventListener2
                notification.setContentDescription(target as String)
                notification.set(
                    PropertyKeys.roleKey,
                    RoleValue(1),
                )
                (holder as ToastAction?)?.let {
                    // The click action is added only when a ToastAction is present. It is labelled
                    // with the callback string and backed by the supplier built from flag.
                    notification.set(
                        ActionKeys.onClick,
                        LabeledAction(callback as String,
                            AdsProviderSupplier(flag as Function0<String?>, 1)
                        )
                    )
                }
            }
        }
        return Unit
    }
}
