/*
 * Acts as a single-argument function whose fixed kind picks one of several unrelated jobs. Each
 * branch casts its argument to the type that branch expects, so a mismatched argument fails with a
 * ClassCastException. The jobs are unpacking a packed Long into two floats, registering content
 * definitions in a dependency module, reading the shared remote config, building a font weight and
 * setting client timeouts.
 */
package app.animation

import androidx.compose.ui.text.font.FontWeight
import app.koin.definitions.ContentLambdas
import app.koin.definitions.MiscLambdas
import beans.BeanKind
import beans.BeanSpec
import clientplugins.TimeoutConfig
import com.ixtafen.weeronline.mainkmp.content.ContentfulRepository
import com.ixtafen.weeronline.mainkmp.content.GetWintersportArticleListUseCase
import com.ixtafen.weeronline.support.map.MapViewAction
import app.remoteconfig.RemoteConfigHolder
import dateformat.FormatBuilder
import app.services.ServiceLocator
import factories.FactoryProvider
import factories.SingletonProvider
import org.koin.core.module.Module
import scopes.ScopeQualifiers

class ModuleDefinition(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val packed = (p1 as z1.k_2).a
            // The upper 32 bits become the first value and the lower 32 bits the second, each
            // converted as an integer rather than as raw float bits. For example, (3L shl 32) or
            // 5L gives (3.0f, 5.0f), and a lower half of all ones reads as -1.0f.
            FloatPair((packed shr 32).toInt().toFloat(), (packed and 4294967295L).toInt().toFloat())
        }
        1 -> {
            (p1 as Module).a(
                SingletonProvider(
                    BeanSpec(
                        ScopeQualifiers.rootQualifier,
                        ContentfulRepository::class,
                        null,
                        ContentLambdas(0),
                        BeanKind.Singleton,
                    ),
                ),
            )
            // p1 is already smart-cast to Module by the first call, so the factory definition goes
            // into the same module as the singleton.
            p1.a(
                FactoryProvider(
                    BeanSpec(
                        ScopeQualifiers.rootQualifier,
                        GetWintersportArticleListUseCase::class,
                        null,
                        MiscLambdas(0),
                        BeanKind.Factory,
                    ),
                ),
            )
            Unit
        }
        2 -> {
            val sl = p1 as ServiceLocator
            RemoteConfigHolder.remoteConfig
        }
        3 -> {
            val action = p1 as MapViewAction
            Unit
        }
        4 -> {
            val weight = p1 as Int
            // Compose's FontWeight accepts only 1 to 1000 and throws IllegalArgumentException for
            // any other weight.
            FontWeight(weight)
        }
        5 -> {
            val timeoutConfig = p1 as TimeoutConfig
            // The same 10000 ms value is used for the request, connect and socket timeouts, with a
            // checkTimeout call before each assignment.
            val timeout = 10000L
            TimeoutConfig.checkTimeout(timeout)
            timeoutConfig.requestTimeoutMillis = timeout
            TimeoutConfig.checkTimeout(timeout)
            timeoutConfig.connectTimeoutMillis = timeout
            TimeoutConfig.checkTimeout(timeout)
            timeoutConfig.socketTimeoutMillis = timeout
            Unit
        }
        else -> {
            val builder = p1 as FormatBuilder.OffsetBuilder
            Unit
        }
    }
}
