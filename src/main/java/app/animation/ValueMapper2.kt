/*
 * Dispatches on kind to one conversion or configuration step on its argument. The steps are
 * rounding a float pair into a packed Long, setting JSON parser options, formatting a pair as key
 * or key=value, configuring logging, rebuilding a packed pair from saved floats, and wrapping an
 * Int or Map in a saved-state type.
 */
package app.animation

import androidx.compose.ui.layout.Placeable
import co.touchlab.kermit.Logger
import com.selnorix.bbnativeshared.model.contentItemSerializersModule
import com.ixtafen.weeronline.mainkmp.Weeronline
import events.Subscription
import geometry.ComposeResult
import json.JsonConfigBuilder
import loggers.AppLogger
import logging.LoggingLevel
import logwriters.DefaultConfigProvider
import org.koin.core.KoinApplication
import org.osmdroid.views.MapView
import state.SavedStateMap
import text.SaveScope
import text.TextStyleSpan

class ValueMapper2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        // Math.round on a Float rounds half up to an Int, so (1.5f, -2.5f) becomes 2 and -2. The
        // mask stops the sign extension of -2 from reaching the upper half.
        0 -> z1.i_2((p1 as FloatPair).let { floatPair -> Math.round(floatPair.first).toLong().shl(32) or (Math.round(floatPair.second).toLong().and(4294967295L)) })
        1 -> {
            val builder = p1 as JsonConfigBuilder
            // Unknown keys are ignored and lenient parsing is on, with
            // contentItemSerializersModule supplying the serializers.
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.serializersModule = contentItemSerializersModule
            Unit
        }
        2 -> {
            val delay = p1 as Long
            Unit
        }
        3 -> {
            val minLength = p1 as Pair<*, *>
            val lengthDelta = minLength.first as String
            val widthOffset = minLength.second

            // ("a", null) yields "a" and ("a", 1) yields "a=1". The first element must be a
            // String.
            if (widthOffset == null) lengthDelta else "$lengthDelta=$widthOffset"
        }
        4 -> {
            val placementScope = p1 as Placeable.PlacementScope
            Unit
        }
        5 -> {
            val subscription = p1 as Subscription
            Unit
        }
        6 -> {
            val koinApp = p1 as KoinApplication
            // Referencing the Weeronline object forces its initialization.
            Weeronline
            Unit
        }
        7 -> {
            val radarRenderer = p1 as MapView
            Unit
        }
        8 -> {
            val textMod = p1 as SaveScope
            Unit
        }
        9 -> {
            when (p1) {
                // Both halves hold the raw bits of Float.NaN.
                false -> 9205357640488583168L
                else -> {
                    // Any value other than false must be a list whose first two elements are
                    // Floats, packed by raw bits with the first in the upper half.
                    val list = p1 as List<*>
                    val startFloat = list[0] as Float
                    val endFloat = list[1] as Float
                    startFloat.toRawBits().toLong().shl(32) or (endFloat.toRawBits().toLong().and(4294967295L))
                }
            }.let(::ComposeResult)
        }
        10 -> TextStyleSpan(p1 as Int)
        11 -> {
            val apiConfig = p1 as yg.l_2
            // The logger gets a one-element list holding the default writer. Then apiConfig gets
            // an AppLogger with level ALL.
            Logger.mutableConfig.b(arrayOf(DefaultConfigProvider.defaultLogWriter()).toList())
            apiConfig.c = AppLogger()
            apiConfig.e = LoggingLevel.ALL
            Unit
        }
        else -> {
            val configMap = p1 as Map<*, *>
            SavedStateMap(configMap)
        }
    }
}
