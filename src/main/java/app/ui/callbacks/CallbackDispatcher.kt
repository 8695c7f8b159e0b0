/*
 * Runs one of several callback bodies on a single argument; kind picks the body and captured
 * supplies the object it acts on. Most kinds do a side effect and return Unit: reporting an
 * analytics event, writing a state value, recording a consent error, configuring an HTTP client or
 * setting a config value. Kind 4 instead returns whatever the draw scope's onDraw returns. Each
 * branch casts both p1 and captured to the types it needs, so pairing a kind with the wrong
 * argument or captured object throws a ClassCastException when it is invoked.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.b_2
import androidx.compose.ui.graphics.c_2
import androidx.compose.ui.graphics.d_2
import co.touchlab.kermit.Severity
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverFragment
import app.ui.SwitchLambda
import draw.DrawCacheScope
import geometry.Rect2
import http.InstallConfig
import dalvatia.network.consent.ConsentManager2
import dalvatia.network.consent.ConsentState
import io.ktor.client.HttpClientConfig
import layout.PluginConfigBlock
import logging.AppLogger
import material.OverlayIconView
import material.ShapeLookup
import material.ShapeSet
import node.AnimationEndReason
import app.notifications.NotificationsRepositoryImpl
import plugins.ApiClientPlugin
import severity.LogLevelChecker
import tokens.ShapeKeyToken

/**
 * Single-argument callback whose body is chosen by [kind]; [captured] holds the object the body works on.
 */
class CallbackDispatcher(
    val kind: Int,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * The cast to MutableState<Float> checks only the raw type at runtime, so a state holding
     * another type passes here and fails only where its value is later read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as Int
            (captured as HayFeverFragment).mainViewModel.onItemUnfolded(AnalyticsScreenViewEvent.HayFever)
            Unit
        }
        1 -> {
            val value = p1 as Float
            (captured as MutableState<Float>).value = value
            Unit
        }
        2 -> {
            val message = p1 as String
            val logger = AppLogger.shared
            val tag = logger.tag
            val severity = Severity.Info
            // The message string is built and logged only when the comparison against Info returns
            // zero or less; the error state below is pushed either way.
            if (LogLevelChecker.compareMinSeverity(logger, severity) <= 0) {
                logger.processLog(severity, tag, null, "onConsentError is triggered $message")
            }
            val manager = captured as ConsentManager2
            val state = ConsentState.Error(message)
            manager.stateFlow.updateState(null, state)
            Unit
        }
        3 -> {
            val config = p1 as HttpClientConfig<*>
            config.install(ApiClientPlugin.plugin, PluginConfigBlock(3, captured as NotificationsRepositoryImpl))
            Unit
        }
        4 -> {
            // Builds the path of the shape's outline restricted to a strip at the bottom edge
            val drawScope = p1 as DrawCacheScope
            val view = captured as OverlayIconView
            val radius = view.thickness
            val dp = radius.current().value
            // Converts the thickness from dp to pixels; for example, density 2.5 and 4 dp give 10
            // px.
            val effectivePx = drawScope.density * dp
            val shadowOutline = b_2.a()
            val shape = view.shape
                ?: ShapeLookup.fromToken(
                    AnimationEndReason.currentValueOf(view, ShapeLookup.localShapes) as ShapeSet,
                    ShapeKeyToken.defaultShape
                )
            c_2.a(shadowOutline, shape.createOutline(drawScope.params.size, drawScope.params.layoutDirection, drawScope))
            val clipRect = b_2.a()
            // The strip spans the full width and the bottom effectivePx pixels; for example, a 100
            // by 40 size with 10 px gives the rect 0, 30, 100, 40.
            d_2.j(
                clipRect,
                Rect2(
                    0f,
                    drawScope.params.size.height - effectivePx,
                    drawScope.params.size.width,
                    drawScope.params.size.height
                )
            )
            val combinedOutline = b_2.a()
            combinedOutline.u(clipRect, shadowOutline, 1)
            drawScope.onDraw(SwitchLambda(3, combinedOutline, view))
        }
        else -> {
            // Reached for any kind other than 0 to 4, and captured must then be a String.
            val settings = p1 as InstallConfig
            settings.value = captured as String
            Unit
        }
    }
}
