/*
 * Runs one of several unrelated UI and media actions chosen by an integer type, casting target to
 * whatever that case expects, so a mismatched target throws ClassCastException when run. Types 0
 * to 9 have their own cases, and any other value pauses video in a web host through a javascript
 * URL.
 */
package app.billing

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.ComponentActivity
import androidx.media3.exoplayer.dash.DashMediaSource

import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl

import app.content.language.Localization
import playback.ControlsLayoutManager
import scheduling.ScheduledAction
import app.ui.TextToolbarHandler
import web.VideoWebViewHost
import work.JobHandle

import java.io.IOException
import java.util.Locale

import kotlin.jvm.functions.Function0

class DispatchRunnable(
    val type: Int,
    val target: Any
) : Runnable {

    /**
     * A bare lambda uses type 0, so run just invokes it.
     */
    constructor(block: Function0<*>) : this(0, block)

    override fun run() {
        when (type) {
            0 -> (target as Function0<*>).invoke()

            1 -> {
                val view = target as View
                val imeManager = view.getContext()
                    .getSystemService(InputMethodManager::class.java)
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, and a null manager skips the
                // request.
                imeManager?.showSoftInput(view, 1)
            }

            2 -> {
                val handler = target as TextToolbarHandler
                // Finishes the toolbar's action mode only if one is active.
                handler.actionMode?.finish()
            }

            3 -> {
                val mediaSource = target as DashMediaSource
                try {
                    // A failure is not rethrown: the exception is wrapped in an IOException and
                    // stored in C.
                    mediaSource.z(false)
                } catch (e: Exception) {
                    mediaSource.C = IOException(e)
                }
            }

            4 -> {
                val listener = target as OpenWrapSDKInitializer.Listener
                OpenWrapSDKInitializerImpl.d(listener)
            }

            5 -> {
                val activity = target as ComponentActivity
                ComponentActivity.h(activity)
            }

            // Applies minimalMode to the controls overlay in three steps: the minimal controls,
            // then the time bar, then every control view.
            6 -> {
                val overlay = target as ControlsLayoutManager
                val progressBar = overlay.minimalControls
                if (progressBar != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden minimal controls
                    // still keep their layout space.
                    progressBar.setVisibility(if (overlay.minimalMode) 0 else 4)
                }

                val controlView = overlay.timeBar
                if (controlView != null) {
                    val bottomBarHeight = overlay.hostView.getResources()
                        .getDimensionPixelSize(2131165525)
                    // Null params skip the margin update; in minimal mode the margin is 0,
                    // otherwise it is the dimension resource's pixel size.
                    val layoutParams = controlView.getLayoutParams() as ViewGroup.MarginLayoutParams?
                    if (layoutParams != null) {
                        layoutParams.bottomMargin = if (overlay.minimalMode) 0 else bottomBarHeight
                        controlView.setLayoutParams(layoutParams)
                    }

                    if (controlView is androidx.media3.ui.b_2) {
                        val animatedBar = controlView
                        val isVisible = overlay.minimalMode
                        val progressRect = animatedBar.a

                        // Minimal mode sets G true and F 0. Otherwise barState 1 sets G false and
                        // F 0, barState 3 leaves the bar as it is, and any other state sets G
                        // false and F 1. Each change first cancels E if it has started, then
                        // invalidates rect a.
                        if (isVisible) {
                            if (animatedBar.E.isStarted) {
                                animatedBar.E.cancel()
                            }
                            animatedBar.G = true
                            animatedBar.F = 0.0f
                            animatedBar.invalidate(progressRect)
                        } else {
                            val visibility = overlay.barState
                            if (visibility == 1) {
                                if (animatedBar.E.isStarted) {
                                    animatedBar.E.cancel()
                                }
                                animatedBar.G = false
                                animatedBar.F = 0.0f
                                animatedBar.invalidate(progressRect)
                            } else if (visibility != 3) {
                                if (animatedBar.E.isStarted) {
                                    animatedBar.E.cancel()
                                }
                                animatedBar.G = false
                                animatedBar.F = 1.0f
                                animatedBar.invalidate(progressRect)
                            }
                        }
                    }
                }

                val children = overlay.controlViews
                // In minimal mode, children that hiddenInMinimalMode flags become INVISIBLE and
                // the rest VISIBLE; in full mode every child is VISIBLE.
                for (child in children) {
                    child.setVisibility(
                        if (overlay.minimalMode && ControlsLayoutManager.hiddenInMinimalMode(child)) 4 else 0
                    )
                }
            }

            7 -> (target as ScheduledAction).perform()

            8 -> (target as JobHandle).finish(null)

            // Shows the buffering overlay and its indicator, labels and announces buffering for
            // accessibility, and sets R0 to true.
            9 -> {
                val bbView = target as BBNativePlayerView
                val overlay = bbView.S0
                overlay.setVisibility(View.VISIBLE)

                val event = overlay.indicator
                if (event != null) {
                    event.setVisibility(View.VISIBLE)
                }
                if (event != null) {
                    val strings = Localization.strings
                    val languageCode = Locale.getDefault().language
                    // The indicator's description is resolved for the default locale's language
                    // code, for example "en" on an English device.
                    val localizedString = Localization.StringResolver.resolve(languageCode, "Buffering")
                    event.setContentDescription(localizedString)
                }
                bbView.announceForAccessibility(BBNativePlayerView.K("Buffering"))
                bbView.R0 = true
            }

            else -> (target as VideoWebViewHost).loadUrl("javascript:pauseVideo()")
        }
    }
}
