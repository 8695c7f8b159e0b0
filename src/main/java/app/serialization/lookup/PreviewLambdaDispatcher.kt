/*
 * Bundles eleven two-argument behaviours behind one function type, with the fixed kind choosing
 * which branch invoke runs. Kind 0 resolves a nullable serializer for a class and its type
 * arguments, kind 1 returns a map snapshot or null, and kind 6 reads an item by index. Kinds 2, 3,
 * 4, 5, 7 and 8 are composable bodies that take a Composer and change flags and draw preview
 * content. Kind 9 maps a packed colour value to 0, 1 or false, and every other kind saves a text
 * annotation. Every branch casts p1 and p2 to the types it expects, so wrong arguments for a kind
 * throw ClassCastException.
 */
package app.serialization.lookup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.collections.ListUtils
import app.serializers.nullableSerializer
import app.ui.compose.IndexedLookup
import app.ui.helpers.PaddingModifiers
import app.ui.helpers.SizeModifiers
import app.ui.material.IconComposables
import app.ui.painters.PainterResources
import app.ui.resources.StringResources
import app.ui.saveable.SaveScope
import app.ui.text.TextAnnotation
import app.ui.text.TextSavers
import app.ui.text.TextStyleSpanHolder
import app.ui.units.ColorValue
import app.ui.ListSerializerSupport
import app.weather.render.MapSource
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.precipitationgraph.RainGraphLegendPopup
import com.ixtafen.weeronline.ui.screens.sun.Sun7dExpandedContent
import com.ixtafen.weeronline.ui.screens.sun.Sun7dExpandedInfo
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.support.graph.rain.`ComposableSingletons$RainGraphPreviewsKt`
import com.ixtafen.weeronline.ui.support.graph.rain.PreviewContainer
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSample
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSampleContent
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSamples
import com.ixtafen.weeronline.ui.support.graph.sun.`ComposableSingletons$SunGraphPreviewsKt`
import com.ixtafen.weeronline.ui.support.graph.sun.sampleNightRegions
import com.ixtafen.weeronline.ui.support.graph.sun.samplePoints
import com.ixtafen.weeronline.ui.support.graph.sun.sunGraphConfig
import com.ixtafen.weeronline.ui.theme.WolTheme
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Two-argument function object whose behaviour is selected by [kind].
 */
class PreviewLambdaDispatcher(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Returns Unit from each composable branch and a computed value from the others.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                // Resolves serializers for the type arguments against the empty module with the
                // flag true; !! throws when they cannot be resolved. The classifier lambda reads
                // the first type argument, and a found serializer is returned wrapped as nullable.
                val kClass = p1 as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val typeArguments = p2 as List<KType>
                val resolvedArgs =
                    ReflectiveJavaSerialization.serializersForTypes(ListSerializerSupport.emptyModule, typeArguments, true)!!
                val serializer =
                    ReflectiveJavaSerialization.parametrizedSerializerOrNull(kClass, resolvedArgs) {
                        typeArguments[0].classifier
                    }
                return if (serializer != null) nullableSerializer(serializer) else null
            }
            1 -> {
                val source = p2 as MapSource
                // An empty snapshot returns null rather than an empty map.
                val map: Map<String, List<Any?>> = source.snapshot()
                return if (!map.isEmpty()) map else null
            }
            2 -> {
                val composer = p1 as Composer
                val dirty = p2 as Int
                // The body runs only when composer.u returns true for bit 0 of dirty and for
                // whether its low two bits differ from 2; dirty 3 passes (1, true) and dirty 2
                // passes (0, false), and otherwise skipToGroupEnd skips the group.
                if (composer.u(dirty and 1, (dirty and 3) != 2)) {
                    // The first composition finds Composer.Empty and remembers a no-op lambda, and
                    // later recompositions reuse that same instance as onDismiss.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        onDismiss = {}
                        composer.updateRememberedValue(onDismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    RainGraphLegendPopup(
                        true,
                        onDismiss as () -> Unit,
                        null,
                        composer,
                        0x36,
                        0x04,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val dirty = p2 as Int
                if (composer.u(dirty and 1, (dirty and 3) != 2)) {
                    // Shows fixed sample times, UV index values 5 and 3 with their explanation
                    // strings, and 16 padding.
                    Sun7dExpandedContent(
                        Sun7dExpandedInfo(
                            "06:00",
                            "19:00",
                            5,
                            R.string.uv_index_5_explanation,
                            3,
                            R.string.uv_cloudy_index_3_explanation,
                        ),
                        PaddingModifiers.padding(Modifier, 16f),
                        composer,
                        0x30 or Sun7dExpandedInfo.`$stable`,
                        0x00,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val dirty = p2 as Int
                if (composer.u(dirty and 1, (dirty and 3) != 2)) {
                    // The chevron icon takes its tint from the theme's action bar icon colour.
                    val painter = PainterResources.painterResource(
                        R.drawable.ic_chevron_left,
                        composer,
                        0,
                    )
                    val tint = WolTheme
                        .getColors(composer, 0x06)
                        .customColors
                        .actionBarColors
                        .icon
                    IconComposables.icon(
                        painter,
                        StringResources.stringResource(composer, 2132082691),
                        null,
                        tint,
                        composer,
                        0x08,
                        0x04,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val dirty = p2 as Int
                if (composer.u(dirty and 1, (dirty and 3) != 2)) {
                    // Wraps the stored rain preview singleton e in PreviewContainer.
                    PreviewContainer(
                        `ComposableSingletons$RainGraphPreviewsKt`.e,
                        composer,
                        0x06,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Returns itemAt for the index given as p2.
                return (p1 as IndexedLookup).itemAt(p2 as Int)
            }
            7 -> {
                val composer = p1 as Composer
                val dirty = p2 as Int
                if (composer.u(dirty and 1, (dirty and 3) != 2)) {
                    // Draws the no-snow sample with SnowGraphSampleContent.
                    SnowGraphSampleContent(
                        SnowGraphSamples.noSnow(),
                        null,
                        composer,
                        SnowGraphSample.`$stable`,
                        0x02,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val dirty = p2 as Int
                if (composer.u(dirty and 1, (dirty and 3) != 2)) {
                    // Draws an empty-state sun graph from sample points and night regions, full
                    // width and 200 high, with the sun preview singleton e in its content slot.
                    TimeSeriesGraph(
                        TimeSeriesGraphState.Empty(
                            samplePoints(),
                            0f,
                            sampleNightRegions(),
                        ),
                        sunGraphConfig(composer, 0x00),
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier, 1.0f), 200f),
                        null,
                        null,
                        null,
                        null,
                        `ComposableSingletons$SunGraphPreviewsKt`.e,
                        null,
                        composer,
                        (GraphConfig.`$stable` shl 0x03) or 0xc00180,
                        0x178,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Returns the Int 0 for packed value 0x00000002_00000000L, the Int 1 for
                // 0x00000001_00000000L and the Boolean false for anything else, so callers must
                // check the result's type.
                val ulong = (p2 as ColorValue).packed
                return when {
                    ColorValue.packedEquals(ulong, 0x00000002_00000000L) -> 0
                    ColorValue.packedEquals(ulong, 0x00000001_00000000L) -> 1
                    else -> false
                }
            }
            else -> {
                // Saves the annotation as a two-element list: its item, then the result of i_2.a
                // applied to its style holder, holderSaver and the scope.
                val scope = p1 as SaveScope
                val annotation = p2 as TextAnnotation
                return ListUtils.listOfItems(
                    annotation.item,
                    androidx.compose.ui.text.i_2.a(
                        TextStyleSpanHolder(annotation.style),
                        TextSavers.holderSaver,
                        scope,
                    ),
                )
            }
        }
    }
}
