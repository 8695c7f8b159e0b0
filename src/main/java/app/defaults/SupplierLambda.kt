/*
 * Produces one of several zero-argument values chosen by kind. These include serial descriptors
 * and serializers, Compose defaults, a new fragment, a Bundle holding the ad segment, and a
 * year-month-day date format. Kinds 2 and 7 throw IllegalStateException through error.
 * TimeBasedSerializer passes kind 0 to lazy to build its descriptor.
 */
package app.defaults

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListState
import app.locals.LocalDefaults
import app.logging.Logger
import app.structure.FormatStructure
import com.selnorix.bbnativeshared.model.CustomFields
import com.ixtafen.weeronline.screen.details.health.migraine.MigraineFragment
import com.ixtafen.weeronline.support.RemoteConfig
import io.ktor.client.plugins.auth.a_2
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import serialization.DateFormat
import serialization.char

class SupplierLambda(val kind: Int) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // The descriptor is named kotlinx.datetime.TimeBased, and its elements come from
            // ActionLambda(0), which adds the nanoseconds Long element at index 0.
            0 -> buildClassSerialDescriptor(
                "kotlinx.datetime.TimeBased",
                builderAction = ActionLambda(0) as (ClassSerialDescriptorBuilder.() -> Unit),
            )
            1 -> CustomFields.childSerializer()
            // error throws IllegalStateException with this message every time this kind is
            // invoked.
            2 -> error("CompositionLocal LocalLifecycleOwner not present")
            3 -> LazyListState(0, 0)
            4 -> emptyList<Nothing>()
            5 -> {
                val bundle = Bundle()
                val config = RemoteConfig.Config.AdSegment
                // The remote value is read as a String. If the remote config fails to initialize
                // with ExceptionInInitializerError or NoClassDefFoundError, the error is logged
                // and the config's default is used instead.
                val remoteValue: String = try {
                    val type = String::class
                    val value: Any = when (type) {
                        String::class -> RemoteConfig.remoteConfigInstance.getString(config.parameterName)
                        Boolean::class -> RemoteConfig.remoteConfigInstance.getBoolean(config.parameterName)
                        Double::class -> RemoteConfig.remoteConfigInstance.getDouble(config.parameterName)
                        Long::class -> RemoteConfig.remoteConfigInstance.getLong(config.parameterName)
                        else -> throw IllegalArgumentException("Unsupported type " + String::class.simpleName)
                    }
                    value as String
                } catch (e: ExceptionInInitializerError) {
                    Logger.Default.error(e)
                    config.defaultValue as String
                } catch (e: NoClassDefFoundError) {
                    Logger.Default.error(e)
                    config.defaultValue as String
                }
                // A blank remote string is also replaced by the default, so ad_segment is blank
                // only when the default itself is blank.
                val adSegment = remoteValue.takeUnless { it.isBlank() }
                    ?: RemoteConfig.Config.AdSegment.defaultValue as String
                bundle.putString("ad_segment", adSegment)
                bundle
            }
            6 -> MigraineFragment()
            7 -> error("LocalAdHelper must be provided")
            8 -> Unit
            9 -> a_2()
            10 -> LocalDefaults
            else -> {
                // ISO date: year-month-day
                val builder = DateFormat.Builder(FormatStructure())
                builder.year()
                builder.char('-')
                builder.monthNumber()
                builder.char('-')
                builder.dayOfMonth()
                // Fields appear in the order they were appended, with a literal '-' between each
                // pair.
                DateFormat(builder.build())
            }
        }
    }
}
