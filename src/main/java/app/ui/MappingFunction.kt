/*
 * Maps one argument to a result by a switch on the id given at construction, so one class can
 * stand in for many Function1 values. Each branch casts the argument to the type it expects, so an
 * argument of the wrong type throws ClassCastException. Branches 0 and 3 only cast and return
 * Unit, branch 7 installs call-validation hooks on a plugin builder, and the rest build or read a
 * single value.
 */
package app.ui

import androidx.paging.CombinedLoadStates
import callvalidation.CallValidation
import callvalidation.RequestFailureHook
import callvalidation.ResponseHooks
import callvalidation.ValidatorConfig
import collectionops.ListOps
import app.network.negotiation.ConverterRegistry
import formatdsl.FormatBuilder
import formatdsl.optional
import app.ui.dispatch.LambdaDispatcher
import messages.MessageEntry
import pluginapi.PluginBuilder
import pluginapi.SendHook
import pluginapi.SetupHook
import positionstate.PositionState
import positionstate.PositionStateLambdas
import textutil.StringUtils
import values.IntValue

class MappingFunction(
    private val id: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> {
                val fraction = p1 as Float
                Unit
            }

            1 -> {
                StringUtils.ofChar(p1 as Char)
            }

            2 -> {
                val saved = p1 as List<Any?>
                // The saved list must hold an Int at index 0 and a Float at index 1; the whole
                // list is also handed on to PositionStateLambdas.
                PositionState(saved[0] as Int, saved[1] as Float, PositionStateLambdas(0, saved))
            }

            3 -> {
                val value = p1 as Int
                Unit
            }

            4 -> {
                (p1 as CombinedLoadStates).a
            }

            5 -> {
                val it = p1 as Int
                IntValue(it)
            }

            6 -> {
                val message = p1 as String
                MessageEntry(message, null)
            }

            7 -> {
                val config = p1 as PluginBuilder
                val clientConfig = config.pluginConfig as ValidatorConfig
                // Validators feed only the send hook, while the handler list below is shared by
                // both failure hooks.
                val plain = ListOps.listFrom(clientConfig.validators)
                val mobile = ListOps.listFrom(clientConfig.handlers)
                // The setup hook receives just the enabled flag from the config.
                config.on(SetupHook, CallValidation.Setup(clientConfig.enabled, null))
                config.on(SendHook, CallValidation.Send(plain, null))
                config.on(RequestFailureHook, CallValidation.RequestFailure(mobile, null))
                config.on(ResponseHooks.failure, CallValidation.ResponseFailure(mobile, null))
                Unit
            }

            8 -> {
                val builder = p1 as FormatBuilder.Section
                // The dispatcher is created with id 10 and passed as the block for the optional
                // section, which gets an empty string.
                val block = LambdaDispatcher(10)
                builder.appendComponent()
                optional(builder, "", block)
                Unit
            }

            else -> {
                // Every id outside 0 to 8 lands here and expects a converter entry; the entry's
                // matcher is returned as text.
                val it = p1 as ConverterRegistry.ConverterEntry
                it.matcher.toString()
            }
        }
}
