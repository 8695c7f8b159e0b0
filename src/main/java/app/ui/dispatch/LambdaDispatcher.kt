/*
 * Picks one of several unrelated function bodies by the integer given at construction and runs it
 * on a single untyped argument, so one class can stand in wherever a one-argument function is
 * expected. Each branch first casts the argument to the type it needs, so a mismatched argument
 * fails with a ClassCastException. Branches return a computed value, the argument itself, or Unit.
 * The only shared state used is the observer registry's lock and list in branch 11.
 */
package app.ui.dispatch

import chars.CDefinitions
import app.functions.ConfigurationLambda
import app.koin.definitions.AnalyticsLambda
import app.koin.definitions.NotificationLambda
import app.koin.trackers.TrackerLambda
import app.services.ServiceLocator
import app.banner.ads.MediaClipCallback
import nodes.TraversalNode
import tree.GroupNode
import records.BoundaryRecord
import options.Option
import render.RenderUtils
import formats.FormatDsl
import formats.Formats
import observers.ObserverRegistry
import client.PluginBuilder
import plugin.PluginHandlers
import plugin.PluginHook
import plugin.PluginSettings
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import kotlinx.serialization.KSerializer
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusStore
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker
import com.ixtafen.weeronline.ui.support.enterTransition
import com.ixtafen.weeronline.ui.support.exitTransition
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.notifications.NotificationDeviceId
import kotlin.Pair

/**
 * Runs one of several function bodies, selected by [type], on the given argument.
 */
internal class LambdaDispatcher(private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (type) {
            0 -> CDefinitions.checkCodePointCount(p as Char)
            1 -> {
                val module = p as Module
                module.single<AnalyticsManager>(definition = AnalyticsLambda(0))
                module.single<NotificationDeviceId>(definition = NotificationLambda(0))
                module.factoryOf(::ExperimentExposureLogger)
                module.factoryOf(::NotificationStatusStore)
                module.single<NotificationStatusTracker>(definition = TrackerLambda(1))
                Unit
            }

            // Yields the character count of the sequence, boxed as the result.
            2 -> (p as CharSequence).length
            // Returns the argument unchanged; the cast only checks its type.
            3 -> p as BoundaryRecord
            4 -> {
            val d = p as TraversalNode
            // Any GroupNode throws NullPointerException; every other node makes this branch return
            // true.
            if (d is GroupNode) throw NullPointerException()
            true
        }
            // True only when the pair's first component equals "wintersport"; the second component
            // is ignored.
            5 -> (p as Pair<*, *>).first == "wintersport"
            6 -> {
            // The scope is cast only to check its type and is not otherwise used.
            p as AnimatedContentTransitionScope<*>
            val enter = enterTransition()
            val exit = exitTransition()
            // Builds a ContentTransform from the shared enter and exit transitions.
            ContentTransform(targetContentEnter = enter, initialContentExit = exit)
        }
            7 -> {
                val subscribers = p as Int
                Option.Count(subscribers)
            }
            8 -> {
            p as ServiceLocator
            // The locator is only type-checked; a fresh callback is returned each time.
            MediaClipCallback()
        }
            9 -> {
            val serializer = p as KSerializer<*>
            // Only the serializer's descriptor is passed on; the serializer is not used for
            // encoding.
            RenderUtils.fromDescriptor(serializer.descriptor)
        }
            10 -> {
                val builder = p as Formats.Builder
                Formats.Builder.prepare(builder)
                FormatDsl.optional(builder, "", ConfigurationLambda(13))
                Unit
            }
            11 -> {
                // The lock is held for the whole loop, so each observer runs while the lock is
                // held.
                synchronized(ObserverRegistry.lock) {
                    val observers = ObserverRegistry.observers as List<*>
                    // Every registered observer receives the same argument, in list order.
                    for (index in 0 until observers.size) {
                        (observers[index] as Function1<Any?, Any?>).invoke(p)
                    }
                }
                Unit
            }

            else -> {
                // Any type value not matched above, including negative ones, lands here and
                // expects a PluginBuilder.
                val builder = p as PluginBuilder
                val settings = builder.config as PluginSettings
                val handler = settings.handler
                val state = settings.state
                builder.on(PluginHook, PluginHandlers.HookHandler(state, builder, handler as Function2<Any?, Any?, Any?>, null))
                Unit
            }
        }
    }
}
