/*
 * Groups small functions chosen by the constructor's selector, each casting its argument to the
 * type it expects. One branch turns an AnimationVector4D into a value, and another reads
 * composition locals to build one. Others register startup task factories in a Koin module or
 * measure how far a selection steps back over the preceding character or emoji. The rest build a
 * ConfigManager from a dependency scope or add named entries to a serial class descriptor. No
 * state is kept between calls, so each result depends only on the argument and the selector.
 */
package app.animation

import android.content.Context
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import api.ConfigApi
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationAnalyticsStartupTask
import com.ixtafen.weeronline.mainkmp.analytics.subscription.SubscriptionAnalyticsStartupTask
import com.ixtafen.weeronline.mainkmp.appcore.session.AppSessionLifecycleStartupTask
import com.ixtafen.weeronline.mainkmp.di.`StartupTasksModuleKt$startupTasksModule$lambda$0$$inlined$factoryOf$default$1`
import com.ixtafen.weeronline.mainkmp.di.`StartupTasksModuleKt$startupTasksModule$lambda$0$$inlined$factoryOf$default$2`
import com.ixtafen.weeronline.mainkmp.di.`StartupTasksModuleKt$startupTasksModule$lambda$0$$inlined$factoryOf$default$3`
import com.ixtafen.weeronline.mainkmp.startup.StartupTask
import com.ixtafen.weeronline.mainkmp.startup.WeeronlineSharedStartup
import config.ConfigDefaults
import config.ConfigManager
import di.DependencyScope
import dalvatia.network.remoteconfig.RemoteConfig
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.ext.getFullName
import startup.StartupDefinitions
import storage.ConfigStorage
import tracking.ConfigTracker

/** Small functions, picked by [selector]. */
class ModuleInitializer(val selector: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (selector) {
        0 -> {
            val vector = o as AnimationVector4D
            G0.c_2(vector.v1, vector.v2, vector.v3, vector.v4)
        }
        1 -> {
            val scope = o as j0.r_2
            // Context, density and the optional configuration are all read from the same scope;
            // when the configuration local holds null, the branch returns null without calling
            // D.k_2.
            val context = scope.l(LocalContext) as Context
            val density = scope.l(LocalDensity) as Density
            val configuration = scope.l(D.H0_2.a) as D.F0_2?
            if (configuration != null) {
                D.k_2(context, density, configuration.a, configuration.b)
            } else {
                null
            }
        }
        2 -> {
            val module = o as Module
            // All four definitions use Kind.Factory in the root scope, so Koin creates a new
            // instance each time one is resolved.
            val kind = Kind.Factory
            val rootScope: StringQualifier = ScopeRegistry.rootScopeQualifier

            val sessionFactory: InstanceFactory<*> = FactoryInstanceFactory(
                BeanDefinition(
                    rootScope,
                    AppSessionLifecycleStartupTask::class,
                    null,
                    `StartupTasksModuleKt$startupTasksModule$lambda$0$$inlined$factoryOf$default$1`(),
                    kind,
                )
            )
            // The definition is registered under its primary type first; the secondary-type
            // binding below adds to this same definition and factory.
            module.a(sessionFactory)
            // Also bind the definition to StartupTask
            val sessionType = StartupTask::class
            val sessionDefinition = sessionFactory.beanDefinition
            sessionDefinition.secondaryTypes.add(sessionType)
            // The key has the form type:qualifier:scope, with an empty middle part when there is
            // no qualifier, for example StartupTask's full name, then two colons, then the root
            // scope qualifier.
            val sessionMapping = "${sessionType.getFullName()}:" +
                "${sessionDefinition.qualifier?.value ?: ""}:${sessionDefinition.scopeQualifier}"
            val mappings = module.mappings
            mappings[sessionMapping] = sessionFactory

            val notificationFactory: InstanceFactory<*> = FactoryInstanceFactory(
                BeanDefinition(
                    rootScope,
                    NotificationAnalyticsStartupTask::class,
                    null,
                    `StartupTasksModuleKt$startupTasksModule$lambda$0$$inlined$factoryOf$default$2`(),
                    kind,
                )
            )
            module.a(notificationFactory)
            val notificationType = StartupTask::class
            val notificationDefinition = notificationFactory.beanDefinition
            notificationDefinition.secondaryTypes.add(notificationType)
            val notificationMapping = "${notificationType.getFullName()}:" +
                "${notificationDefinition.qualifier?.value ?: ""}:${notificationDefinition.scopeQualifier}"
            mappings[notificationMapping] = notificationFactory

            val subscriptionFactory: InstanceFactory<*> = FactoryInstanceFactory(
                BeanDefinition(
                    rootScope,
                    SubscriptionAnalyticsStartupTask::class,
                    null,
                    `StartupTasksModuleKt$startupTasksModule$lambda$0$$inlined$factoryOf$default$3`(),
                    kind,
                )
            )
            module.a(subscriptionFactory)
            val subscriptionType = StartupTask::class
            val subscriptionDefinition = subscriptionFactory.beanDefinition
            subscriptionDefinition.secondaryTypes.add(subscriptionType)
            val subscriptionMapping = "${subscriptionType.getFullName()}:" +
                "${subscriptionDefinition.qualifier?.value ?: ""}:${subscriptionDefinition.scopeQualifier}"
            mappings[subscriptionMapping] = subscriptionFactory

            // This definition gets no StartupTask secondary type and no mapping, so it is
            // registered only under its own type.
            module.a(
                FactoryInstanceFactory(
                    BeanDefinition(rootScope, WeeronlineSharedStartup::class, null, StartupDefinitions(0), kind)
                )
            )
            Unit
        }
        3 -> {
            val state: d0.j_2 = o as d0.i0_2
            val text = state.g.b
            // The low 32 bits of f give the selection end; for example, f = 0x0000000500000008
            // yields an end of 8.
            val end = (state.f and 0xffffffffL).toInt()
            // Start of the character or emoji in front of the selection end
            val precedingBreak = if (end > 0) {
                val emojiCompat = dg.w_2.o()
                if (emojiCompat == null) {
                    // Without the emoji helper, the step back is one code point, so an end of 5
                    // just after a surrogate pair gives 3.
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    val emojiStart = emojiCompat.b(end - 1, text)
                    // A negative result falls back to the same one-code-point step.
                    if (emojiStart < 0) Character.offsetByCodePoints(text, end, -1) else emojiStart
                }
            } else {
                -1
            }
            if (precedingBreak != -1) {
                // The distance end - precedingBreak and 0 are passed to s1.h_2, so an end of 5
                // with a break at 3 passes 2; an end of 0 has nothing before it, and the branch
                // returns null.
                s1.h_2(end - precedingBreak, 0)
            } else {
                null
            }
        }
        4 -> {
            o as SemanticsPropertyReceiver
            Unit
        }
        // Negates, then halves with integer division that truncates toward zero, so 7 gives -3 and
        // -7 gives 3.
        5 -> -(o as Int) / 2
        6 -> y1.a_2(o as Float)
        7 -> {
            val list = o as List<*>
            // The list holds the linearity entry first and a subpixel Boolean second; both are
            // read back to build the y1.m value.
            val first = list[0]
            val linearity = if (first == false || first == null) {
                null
            } else {
                (m1.p_2.e.b as (Any?) -> Any?).invoke(first) as y1.m.a_2
            }
            linearity!!
            // The second element must be a non-null Boolean; null makes !! throw
            // NullPointerException.
            val subpixel = (list[1] as Boolean?)!!
            y1.m(linearity.a, subpixel)
        }
        8 -> {
            val scope = o as DependencyScope
            // Dependencies are fetched by class and passed to ConfigManager by position, so this
            // order must match its constructor.
            val storage = scope.get(ConfigStorage::class) as ConfigStorage
            val api = scope.get(ConfigApi::class) as ConfigApi
            val defaults = scope.get(ConfigDefaults::class) as ConfigDefaults
            val tracker = scope.get(ConfigTracker::class) as ConfigTracker
            // The manager gets its own coroutine scope, built from two context elements, instead
            // of a scope taken from the dependency scope.
            val coroutineScope = coroutines.internal.C_2.a(ni.p_2.a.Q1() + U2.a_2.d())
            val remoteConfig = scope.get(RemoteConfig::class) as RemoteConfig
            ConfigManager(storage, api, defaults, tracker, coroutineScope, remoteConfig)
        }
        else -> {
            val builder = o as ClassSerialDescriptorBuilder
            val stringDescriptor = Ii.K0_2.b
            // Adds four named entries in order: the first three share one string descriptor, and
            // args uses a different one.
            builder.a("service", stringDescriptor)
            builder.a("function", stringDescriptor)
            builder.a("callback", stringDescriptor)
            builder.a("args", t5.b_2.a)
            Unit
        }
    }
}
