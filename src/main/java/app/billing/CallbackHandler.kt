/*
 * Collects ten unrelated callback bodies behind one (Any?) -> Any? type, with kind picking the
 * branch and arg carrying the captured object. The branches fall into three groups. Some resume a
 * pending result with a value or an exception. Some return a cleanup or modifier object to the
 * caller. The rest forward a platform event or ad to its holder. Every branch casts before acting,
 * so kind and arg must be paired as that branch expects.
 */
package app.billing

import dramerex.ci3
import dramerex.ko1
import dramerex.pr
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.Modifier
import awaiting.PendingResult
import ads.engine.l5_2
import callbacks.Handler
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import app.functions.AdLoaderHolder
import app.functions.WeightModifiers
import composition.EffectTarget
import effects.DisposableEffectCleanup
import resuming.resumeIfActive
import resuming.resumeWithException
import screens.PackageOwner
import tasks.Cancellable
import views.HostView

public class CallbackHandler(
    private val kind: Int,
    private val arg: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val value: Boolean = p1 as Boolean
                resumeIfActive(
                    arg as PendingResult,
                    PurchasesStateFlag(value),
                )
                return Unit
            }
            1 -> {
                val error: BillingError = p1 as BillingError
                val holder = arg as CompositeCallback
                // The error is wrapped in BaseResult and the pending result is taken from the
                // holder, so the waiting side resumes with an exception rather than a value.
                resumeWithException(
                    holder.pending as PendingResult,
                    BaseResult(error),
                )
                return Unit
            }
            2 -> {
                val packageOwner = arg as PackageOwner
                // Starts the owner now and hands back a DisposableEffectCleanup of kind 0 over
                // that same owner.
                packageOwner.start()
                val cleanup = DisposableEffectCleanup(0, packageOwner)
                return cleanup
            }
            3 -> {
                val weight = p1 as Modifier
                val targetConstraints = arg as AdLoaderHolder
                val weightModifier =
                    WeightModifiers.modify(weight, targetConstraints, true)
                return weightModifier
            }
            4 -> {
                val error: BillingError = p1 as BillingError
                val handler = arg as Handler
                handler.invoke(error)
                return Unit
            }
            5 -> {
                val event = p1 as MotionEvent
                val view: View = arg as HostView
                // Action codes 0 through 6 take the touch path, while any other masked action, for
                // example 7, goes through dispatchGenericMotionEvent. The view's Boolean result is
                // returned unchanged.
                val handled = when (event.actionMasked) {
                    0, 1, 2, 3, 4, 5, 6 -> view.dispatchTouchEvent(event)
                    else -> view.dispatchGenericMotionEvent(event)
                }
                return handled
            }
            6 -> {
                val callback = p1 as l5_2
                callback.onActivityResumed(arg as Activity)
                return Unit
            }
            7 -> {
                val ad = p1 as MediationAppOpenAd
                val holder = arg as ko1
                // The ad is written while holding the holder's monitor, so code that synchronizes
                // on the same holder sees the assignment.
                synchronized(holder) {
                    holder.f = ad
                }
                return Unit
            }
            8 -> {
                val redirect = arg as Cancellable
                redirect.cancel()
                return Unit
            }
            9 -> {
                val renderer = p1 as String
                val callback = arg as pr
                // A string that Intent.parseUri rejects is reported through the callback's error
                // object and yields null instead of throwing.
                val intent = try {
                    Intent.parseUri(renderer, 0)
                } catch (ex: Exception) {
                    val err = callback.b_5 as ci3
                    val msg = "Invalid intent Uri for canOpenIntents gmsg"
                    err.a(msg, ex)
                    null
                }
                return intent
            }
            else -> {
                val onDispose = arg as EffectTarget
                val cleanup = DisposableEffectCleanup(2, onDispose)
                return cleanup
            }
        }
    }
}
