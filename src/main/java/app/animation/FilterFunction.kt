/*
 * Packs several unrelated one-argument functions into one class, choosing the behaviour by the
 * caseIndex fixed at construction. Each case casts its argument to the type it expects, so a wrong
 * argument type throws ClassCastException. The cases unpack two floats, add dependency definitions
 * to a Koin module, step to the next AttributeNode, test for a digit, parse a path, build a
 * PointOffset and wrap a client handler. Cases 1, 4, 6 and 9 ignore the argument and return Unit.
 */
package app.animation

import clients.ClientConfig
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentKeysProvider
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationPermissionChecker
import com.ixtafen.weeronline.mainkmp.di.subscriptionCheckDispatcher
import compose.ComposeResult
import definitions.DefinitionEntry
import definitions.DefinitionKind
import factories.SingleFactory
import functions.ComposedFunction
import kotlinx.coroutines.CoroutineDispatcher
import modules.ExperimentKeysProviderDefinition
import modules.NotificationPermissionCheckerDefinition
import modules.SubscriptionDispatcherDefinition
import app.http.AttributeNode
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import paths.PathEntry
import paths.PathValue
import registry.ScopeQualifiers
import units.PointOffset

class FilterFunction(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val result = p0 as ComposeResult
                // the packed value holds one float in the high and one in the low 32 bits
                val first = Float.fromBits((result.area shr 32).toInt())
                // Masking keeps only the low word; for example 0x3F80000040000000 yields first
                // 1.0f and second 2.0f.
                val second = Float.fromBits((0xffffffffL and result.area).toInt())
                return FloatPair(first, second)
            }
            1 -> return Unit
            2 -> {
                val module = p0 as Module
                val definition = NotificationPermissionCheckerDefinition(0)
                val singleton = DefinitionKind.Singleton
                val rootQualifier: StringQualifier = ScopeQualifiers.root
                // All three definitions are singletons under the root scope qualifier; only the
                // CoroutineDispatcher entry carries its own qualifier, so it can be resolved apart
                // from other dispatchers.
                module.a(
                    SingleFactory(
                        DefinitionEntry(
                            rootQualifier,
                            NotificationPermissionChecker::class,
                            null,
                            definition,
                            singleton
                        )
                    )
                )
                val dispatcherQualifier: StringQualifier = subscriptionCheckDispatcher
                val definition2 = SubscriptionDispatcherDefinition(0)
                module.a(
                    SingleFactory(
                        DefinitionEntry(
                            rootQualifier,
                            CoroutineDispatcher::class,
                            dispatcherQualifier,
                            definition2,
                            singleton
                        )
                    )
                )
                val definition3 = ExperimentKeysProviderDefinition(0)
                module.a(
                    SingleFactory(
                        DefinitionEntry(
                            rootQualifier,
                            ExperimentKeysProvider::class,
                            null,
                            definition3,
                            singleton
                        )
                    )
                )
                return Unit
            }

            3 -> {
                val next: Any? = (p0 as AttributeNode).next
                // Returns null when next is absent or is not an AttributeNode, which ends a walk
                // along the chain.
                return next as? AttributeNode
            }

            4 -> return Unit
            5 -> {
                val charValue = p0 as Char
                // ':' directly follows '9' in ASCII, so this accepts exactly '0' through '9'.
                return '0' <= charValue && charValue < ':'
            }

            6 -> return Unit
            7 -> {
                val entry = p0 as PathEntry
                return PathValue.Parser.fromPath(entry.path)
            }
            8 -> {
                val list = p0 as List<Float>
                // Only the first two elements are read; a list with fewer than two throws
                // IndexOutOfBoundsException and any extra elements are ignored.
                val floatValue = list[0]
                val floatValue2 = list[1]
                return PointOffset(floatValue, floatValue2)
            }

            9 -> return Unit
            else -> {
                val config = p0 as ClientConfig
                val function = ValueFunction(9)
                val pointer = config.handler
                // The previous handler is kept inside the ComposedFunction, so each call adds
                // another layer around what was there before.
                config.handler = ComposedFunction(1, pointer, function)
                return Unit
            }
        }
    }
}
