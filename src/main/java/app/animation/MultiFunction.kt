/*
 * Acts as a single function object whose behaviour is chosen by the integer kind given at
 * construction, so one class can stand in for many unrelated lambdas. Branches unpack two floats
 * from a long, release a resource, resolve a nullable serializer, build a sync object and start
 * its job, restore saved values from list form, and format a variation entry. Each branch casts
 * its input to the type it expects, so input of another type throws ClassCastException. Kinds 3
 * and any value outside 0 to 12 return Unit.
 */
package app.animation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.sqlite.SQLiteStatement
import builtins.NullableSerializers
import colors.DefaultConfigProvider
import app.util.CoroutineUtils
import config.ConfigActions
import config.ConfigReceiver
import decoration.DecorationSpec
import app.notifications.DeviceIdProvider
import app.services.ServiceLocator
import effects.ListKClassPlace
import fonts.StyleOption
import fonts.SynthesisOption
import fonts.Variations
import geometry.PackedFloats
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.billing.IAPClient
import dalvatia.network.consent.AppInstanceIdSyncInvoke
import dalvatia.network.consent.AppInstanceIdSyncer
import dalvatia.network.consent.ConsentManager
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import lifecycle.Releasable
import resolve.SerializerResolver
import serial.SerializerLookup
import app.serialization.lookup.ReflectiveSerializer
import style.GeometricTransform
import style.LocaleSetting
import style.ValueHolder
import units.PackedValue
import units.UnitContext
import units.ValueType

/**
 * The kind is the only state; it is read on every invoke and never changes, so one instance always
 * runs the same branch.
 */
class MultiFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * The context argument is ignored, and this constructor always selects kind 12, the
     * variation-entry formatter.
     */
    constructor(context: UnitContext) : this(12)

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val p = input as PackedFloats
            // The high 32 bits become the first float and the low 32 bits the second; for example,
            // 0x3F800000_40000000 gives (1.0f, 2.0f).
            FloatPair(Float.fromBits((p.packedValue shr 32).toInt()), Float.fromBits((p.packedValue and 0xFFFFFFFFL).toInt()))
        }
        1 -> {
            (input as Releasable).release()
            Unit
        }
        2 -> {
            val kClass = input as KClass<*>
            // The resolver is tried first, and ReflectiveSerializer is the fallback only when
            // isSerializable accepts the class. Otherwise the result is null, and the let below
            // passes that null through instead of wrapping it.
            val serializer: KSerializer<Any?>? = (SerializerResolver.serializerOrNull(kClass)
                ?: if (SerializerLookup.isSerializable(kClass)) {
                    ReflectiveSerializer(kClass)
                } else {
                    null
                }) as KSerializer<Any?>?
            serializer?.let { NullableSerializers.nullable(it) }
        }
        // The input is ignored entirely.
        3 -> Unit
        4 -> {
            val container = input as ServiceLocator
            // Each dependency is fetched by class and cast, so a registration of a different type
            // throws here.
            val instance = AppInstanceIdSyncer(
                container.get(ConsentManager::class) as ConsentManager,
                container.get(AnalyticsManager::class) as AnalyticsManager,
                container.get(IAPClient::class) as IAPClient
            )
            // Start the sync job unless one is already running
            val job = instance.syncJob
            if (job == null || !job.isRunning()) {
                instance.syncJob = CoroutineUtils.startCoroutineDefault(
                    instance.scope,
                    null,
                    null,
                    AppInstanceIdSyncInvoke(instance, null),
                    3
                )
            }
            // The syncer is returned whether or not a new job was started above.
            instance
        }
        // The input is ignored, and every call creates a new provider.
        5 -> DeviceIdProvider(0)
        6 -> (input as SQLiteStatement).F1()
        // Returns true only for a colon; a non-Char input throws.
        7 -> (input as Char) == ':'
        8 -> {
            val compilation = input as ConfigReceiver
            // Returns Unit whatever configure produces.
            ConfigActions.configure(compilation)
            Unit
        }
        9 -> ValueHolder(input as Int)
        10 -> {
            // A false input marks an absent value and yields the default packing; otherwise the
            // input must be a list holding a float and then a saved unit.
            if (input == false) PackedValue(PackedValue.DEFAULT) else {
                val itemList = input as List<*>
                val anyObj0 = itemList[0]
                val anyFloat0 = anyObj0 as Float
                val obj2: ValueType? = (itemList[1]?.let { anyObj1 -> (androidx.compose.ui.text.i_2.x.restore(anyObj1) as ValueType?) })
                // Throws NullPointerException when the second element is null or restores to null.
                val intBits0 = UnitPacking.pack(obj2!!.bits, anyFloat0)
                PackedValue(intBits0)
            }
        }
        11 -> {
            // Rebuilds a text style from its saved list form; index 5 is not read
            val mapObj = input as List<*>
            val listSrg = mapObj[0]
            // Index 0 is required: false maps to Color.h, an Int goes through colorLong, and null
            // throws via the !! operator.
            val nullableColor0 = listSrg?.let { Color(if (it == false) Color.h else DefaultConfigProvider.colorLong(it as Int)) }!!
            val listSrg2 = mapObj[1]
            val kPackedVal0 = listSrg2?.let { androidx.compose.ui.text.i_2.w.restore(it) as PackedValue? }!!
            val mapObj3 = mapObj[2]
            val n2 = androidx.compose.ui.text.i_2.n
            // For this and the other optional fields, both false and null mean absent and restore
            // to null rather than calling the restorer.
            val weightSrg = if (mapObj3 == false || mapObj3 == null) null else (n2.restorer as (Any?) -> Any?)(mapObj3) as FontWeight?
            val listSrg3 = mapObj[3]
            val fontStyleSrg = if (listSrg3 == false || listSrg3 == null) null else (androidx.compose.ui.text.i_2.u.restorer as (Any?) -> Any?)(listSrg3) as StyleOption?
            val mapObj4 = mapObj[4]
            val fontSyntheticsSrg = if (mapObj4 == false || mapObj4 == null) null else (androidx.compose.ui.text.i_2.v.restorer as (Any?) -> Any?)(mapObj4) as SynthesisOption?
            val listSrg4 = mapObj[6]
            // Index 6 is used as a plain String, or null when missing.
            val button0 = if (listSrg4 != null) listSrg4 as String else null
            val mapObj5 = mapObj[7]
            // Index 7 is required like index 1; a null or unrestorable entry throws.
            val kPackedVal1 = mapObj5?.let { androidx.compose.ui.text.i_2.w.restore(it) as PackedValue? }!!
            val mapObj6 = mapObj[8]
            val i1 = androidx.compose.ui.text.i_2.o
            val textGeometricTransformSrg = if (mapObj6 == false || mapObj6 == null) null else (i1.restorer as (Any?) -> Any?)(mapObj6) as GeometricTransform?
            val mapObj7 = mapObj[9]
            val localeSaver = androidx.compose.ui.text.i_2.l
            val localeListSrg = if (mapObj7 == false || mapObj7 == null) null else (localeSaver.restorer as (Any?) -> Any?)(mapObj7) as LocaleSetting?
            val mapObj8 = mapObj[10]
            val shadowSrg = if (mapObj8 == false || mapObj8 == null) null else (androidx.compose.ui.text.i_2.z.restorer as (Any?) -> Any?)(mapObj8) as ListKClassPlace?
            val intSrg = mapObj[11]
            // Index 11 follows the same rules as index 0, including throwing on null.
            val shadowKColProd = intSrg?.let {
                Color(
                    if (intSrg == false) Color.h else DefaultConfigProvider.colorLong(intSrg as Int)
                )
            }!!
            val mapObj10 = mapObj[12]
            // Index 12 is optional and restores through the k restorer into a ValueHolder.
            val kValProd1 = if (mapObj10 == false || mapObj10 == null) null else (androidx.compose.ui.text.i_2.k.restorer as (Any?) -> Any?)(mapObj10) as ValueHolder?
            val listSrg5 = mapObj[13]
            val textDecorationStruSrg = if (listSrg5 == false || listSrg5 == null) null else (androidx.compose.ui.text.i_2.p.restorer as (Any?) -> Any?)(listSrg5) as DecorationSpec?

            androidx.compose.ui.text.j_2(
                nullableColor0.a,
                kPackedVal0.packed,
                weightSrg,
                fontStyleSrg,
                fontSyntheticsSrg,
                null,
                button0,
                kPackedVal1.packed,
                textGeometricTransformSrg,
                localeListSrg,
                shadowSrg,
                shadowKColProd.a,
                kValProd1,
                textDecorationStruSrg,
                49184
            )
        }
        12 -> {
            // Produces the tag in single quotes, a space, then the value; for example, tag "abcd"
            // with value 1.5 gives 'abcd' 1.5.
            val variant = input as Variations.Entry
            "'" + variant.tag() + "' " + variant.value()
        }
        else -> Unit
    }
}
