/*
 * Runs one of several single-argument actions chosen by kind. Each action casts its argument to
 * the type it expects, so a wrong type throws ClassCastException. The actions build values such as
 * packed float pairs, insets or a set of ints read from an SQLite statement, add serial descriptor
 * elements, or register Koin modules. Some kinds only check the argument's type and return Unit or
 * true. Every kind outside 0..11 prunes day-keyed preference sets, and SupplierLambda(0) uses kind
 * 0 to build the descriptor that TimeBasedSerializer reads.
 */
package app.defaults

import android.app.Application
import android.view.MotionEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.sqlite.SQLiteStatement
import app.bridges.ConfigBridge
import app.bridges.EmptyBridge
import app.bridges.LiteralBridge
import app.bridges.ValueBridge
import app.json.DeferredDescriptor
import app.lambdas.ConfigFunction1
import app.notifications.DeviceIdProvider
import app.serializers.SerializerBridge
import app.animation.FloatPair
import app.shared.ModuleLists
import app.shared.SwitchFunctionHelper
import app.storage.DayCountStore
import app.ui.helpers.Insets2
import app.util.AttributeBucket
import com.ixtafen.weeronline.mainkmp.AppProvider
import com.ixtafen.weeronline.ui.screens.tips.model.TipUiModel
import dalvatia.network.notifications.NotificationDeviceId
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.osmdroid.views.MapView

/**
 * kind selects the branch in invoke, and any value outside 0..11 falls through to the
 * preference-pruning else branch.
 */
class ActionLambda(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Fixes kind at 12, which selects the else branch of invoke.
     */
    constructor(store: DayCountStore) : this(12)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                (p0 as ClassSerialDescriptorBuilder).element("nanoseconds", Long.serializer().descriptor)
                Unit
            }
            1 -> {
                val tmp1 = p0 as FloatPair
                // Raw bits keep NaN payloads unchanged. The first float goes into the high 32
                // bits, and masking the second with 0xffffffffL stops its sign from spreading into
                // the high half. Example: (1.0f, -1.0f) gives bits 0x3F800000 and 0xBF800000,
                // packed as 0x3F800000BF800000.
                val bits1 = java.lang.Float.floatToRawIntBits(tmp1.first)
                val bits2 = java.lang.Float.floatToRawIntBits(tmp1.second)
                // Both floats packed into a single Long
                val bucket = AttributeBucket((bits1.toLong() shl 32) or (bits2.toLong() and 0xffffffffL))
                bucket
            }
            2 -> {
                val builder = p0 as ClassSerialDescriptorBuilder
                // Elements take indices in registration order, so JsonPrimitive is 0 and JsonArray
                // is 4.
                builder.element("JsonPrimitive", DeferredDescriptor(ValueBridge(1)))
                builder.element("JsonNull", DeferredDescriptor(EmptyBridge(1)))
                builder.element("JsonLiteral", DeferredDescriptor(LiteralBridge(1)))
                builder.element("JsonObject", DeferredDescriptor(ConfigBridge(1)))
                builder.element("JsonArray", DeferredDescriptor(SerializerBridge(2)))
                Unit
            }
            3 -> {
                val value = p0 as KoinApplication
                val androidContext: Application = AppProvider.app
                val koin = value.koin
                val logger = koin.logger
                // Koin levels are ordered by severity, so this message is logged only when the
                // configured level is INFO or more verbose.
                if (logger.level <= Level.INFO) {
                    koin.logger.log(Level.INFO, "[init] declare Android Context")
                }
                // The Application is first loaded alone in its own module through koin.loadModules
                // with overriding allowed. Only then is the module filled by
                // SwitchFunctionHelper(2) added through modules.
                val moduleDeclaration = ConfigFunction1(10, androidContext)
                val module = Module(false)
                moduleDeclaration.invoke(module)
                koin.loadModules(ModuleLists.toList(module), true)
                val apply = SwitchFunctionHelper(2)
                val module1 = Module(false)
                apply.invoke(module1)
                value.modules(ModuleLists.toList(module1))
                Unit
            }
            4 -> {
                val list = p0 as List<*>
                // list[0] must be a Float and list[1] a Boolean, where true means vertical. A list
                // with fewer than two items throws IndexOutOfBoundsException.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                Insets2(orientation, list[0] as Float)
            }
            5 -> {
                val scope = p0 as Scope
                scope.get<NotificationDeviceId>(DeviceIdProvider::class)
            }
            6 -> {
                val statement = p0 as SQLiteStatement
                buildSet {
                    // step() advances one row per call and returns false after the last row, so
                    // the first column of every row is collected. toInt keeps only the low 32
                    // bits, and equal values collapse to one set entry.
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            7 -> (p0 as Char) == ':'
            8 -> {
                p0 as MotionEvent
                true
            }
            9 -> {
                p0 as MapView
                Unit
            }
            10 -> {
                p0 as TipUiModel
                Unit
            }
            11 -> {
                p0 as Int
                Unit
            }
            else -> {
                // Entries that are not sets are left alone. Each set entry is either reduced to
                // today's day string or removed, and count tracks how many sets were kept.
                val preferences = p0 as MutablePreferences
                var count = 0L
                for (entry in preferences.asMap().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as Preferences.Key<Set<String>>
                        val values = entry.value as Set<*>
                        val today = DayCountStore.formatDay(System.currentTimeMillis())
                        // Keep only today's entry in sets that contain it, drop the other sets
                        if (values.contains(today)) {
                            // Example: sets {d1, today} and {d2} leave the first key holding only
                            // {today}, remove the second key, and end with count 1.
                            preferences[key] = java.util.Set.of(today)
                            count += 1L
                            continue
                        }
                        preferences.remove(key)
                    }
                }
                val countKey = DayCountStore.countKey
                // When no set contained today, the count key is removed rather than stored as 0.
                if (count == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = count
                }
                null
            }
        }
    }
}
