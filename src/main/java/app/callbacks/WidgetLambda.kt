/*
 * Implements a second kind-dispatched one-argument function: the kind chosen at construction picks
 * a branch, which casts p and the captured target to the types it needs. The branches forward app
 * events, add serializer descriptors as elements, capture a JSON element into a reference, update
 * text and an int state, move a view into a container, drive the widget configuration screen from
 * its state, compute a rectangle from packed offsets, and react to client failure. Any kind
 * outside 0 to 10 falls to the else branch, which disposes the target. SwitchLambda kind 1 uses
 * kind 1 here to fill a sealed descriptor.
 */
package app.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.util.showSnackbarMessage
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment
import com.ixtafen.weeronline.widget.WidgetConfigurationState
import d0.r0_2
import events.AppEvent
import io.ktor.client.HttpClient
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

class WidgetLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * Builds the kind 10 callback with the client as its target.
     */
    constructor(client: HttpClient, config: Eg.c_2) : this(10, client)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val event = p as AppEvent
            (target as ProgramController).onEvent(event)
            Unit
        }

        1 -> {
            val builder = p as Gi.a_2
            val lookup = target as Ei.i_2
            // Adds one element per entry in the map's iteration order, named by the key and
            // described by the serializer's descriptor; a non-String key or non-KSerializer value
            // throws at the cast.
            for ((key, value) in lookup.e) {
                builder.a(key as String, (value as KSerializer<*>).descriptor)
            }
            Unit
        }

        2 -> {
            val value = p as JsonElement
            (target as Ref.ObjectRef<JsonElement>).element = value
            Unit
        }

        3 -> {
            val text = p as AnnotatedString
            val holder = target as b0.g_2
            b0.g_2.d2(holder.s, text.b, holder.t)
            true
        }

        4 -> {
            val size = p as z1.k_2
            (target as MutableIntState).d((size.a and 0xFFFFFFFFL).toInt())
            Unit
        }

        5 -> {
            val content = p as android.widget.FrameLayout
            val view = target as android.view.View
            // Reparenting happens only when the view is not already inside content. The old parent
            // must drop the view first because ViewGroup.addView throws IllegalStateException for
            // a view that still has a parent.
            if (view.parent != content) {
                val parent = view.parent
                val viewGroup = if (parent is android.view.ViewGroup) parent else null
                viewGroup?.removeView(view)
                content.addView(view)
            }
            Unit
        }

        6 -> {
            val scope = p as Placeable.a_2
            Placeable.a_2.m(
                scope,
                target as Placeable,
                0,
                0,
            )
            Unit
        }

        7 -> {
            val state = p as WidgetConfigurationState
            val fragment = target as WidgetConfigurationFragment
            // Each state first sets the loading indicator through showLoading's two flags. Several
            // states dereference binding with !!, so they require the view binding to still be
            // set.
            when (state) {
                WidgetConfigurationState.LoadingState -> fragment.showLoading(true, false)
                WidgetConfigurationState.GettingLocationState -> fragment.showLoading(true, true)
                WidgetConfigurationState.LocationError -> {
                    fragment.binding!!.saveAndCloseButton.showSnackbarMessage(
                        fragment.getString(R.string.location_not_found),
                    )
                    fragment.showLoading(false, false)
                    // After a location error the helper is set up again with this fragment and
                    // widget id, so the lookup can be retried.
                    fragment.locationHelper().init(fragment, fragment.appWidgetId())
                }
                WidgetConfigurationState.GeneralError -> {
                    fragment.binding!!.saveAndCloseButton.showSnackbarMessage(
                        fragment.getString(R.string.widget_configuration_error),
                    )
                    fragment.showLoading(false, false)
                }
                WidgetConfigurationState.SavedSelectedPlaceState -> {
                    // Sends an explicit update broadcast carrying the widget id to this widget's
                    // provider, then returns RESULT_OK with the same id, as Android's widget
                    // configuration contract expects, and finishes. When activity is null, each of
                    // these steps is skipped.
                    val provider = android.appwidget.AppWidgetManager.getInstance(fragment.context)
                        .getAppWidgetInfo(fragment.appWidgetId()).provider
                    fragment.activity?.let { activity ->
                        activity.sendBroadcast(
                            android.content.Intent()
                                .apply {
                                    component = provider
                                    action = "com.ixtafen.weeronline.action.APPWIDGET_UPDATE"
                                    putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, fragment.appWidgetId())
                                }
                        )
                    }
                    fragment.activity?.let { activity ->
                        activity.setResult(
                            android.app.Activity.RESULT_OK,
                            android.content.Intent().apply {
                                putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, fragment.appWidgetId())
                            },
                        )
                    }
                    fragment.activity?.finish()
                }
                is WidgetConfigurationState.LocationNotAvailableState -> {
                    fragment.showLoading(false, false)
                    fragment.bindWidgetOption(state.widgetOption)
                    fragment.showLocationHint(true)
                    // The hint text is formatted with the app name, and the button opens the
                    // system location source settings.
                    fragment.binding!!.locationHint.text = fragment.getString(
                        R.string.widget_configuration_cannot_get_location,
                        fragment.getString(R.string.app_name),
                    )
                    fragment.binding!!.locationHintButton.setText(R.string.widget_configuration_turn_on_gps)
                    fragment.binding!!.locationHintButton.setOnClickListener {
                        fragment.requireActivity().startActivity(
                            android.content.Intent(
                                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                            )
                        )
                    }
                }
                is WidgetConfigurationState.LocationPermissionPermanentlyDisabledState -> {
                    fragment.showLoading(false, false)
                    fragment.bindWidgetOption(state.widgetOption)
                    fragment.showLocationHint(true)
                    fragment.binding!!.locationHint
                        .setText(R.string.widget_configuration_location_permission)
                    fragment.binding!!.locationHintButton.setText(R.string.go_to_settings)
                    fragment.binding!!.locationHintButton.setOnClickListener {
                        fragment.startActivity(
                            android.content.Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            ).apply {
                                // The package URI makes the settings screen open on this app's own
                                // details page.
                                data = android.net.Uri.fromParts("package", fragment.requireContext().packageName, null)
                            }
                        )
                    }
                }
                is WidgetConfigurationState.DefaultState -> {
                    fragment.showLoading(false, false)
                    fragment.bindWidgetOption(state.widgetOption)
                    // The default state hides the location hint and shows only the bound option.
                    fragment.showLocationHint(false)
                }
            }
            Unit
        }

        8 -> {
            val coordinates = p as Z0.p_2
            val renderer = target as r0_2
            val info = renderer.d
            // bounds keeps this initial value unless both checks below pass, and result keeps it
            // when renderer.d is null or its p flag is set.
            var bounds: G0.c_2 = G0.c_2.e
            var result: G0.c_2 = bounds

            if (info != null) {
                val cull = if (info.p) null else info
                if (cull != null) {
                    val mapping = renderer.b
                    // The two indices are taken from the high and low 32 bits of renderer.n().b.
                    val startIndex = mapping.b((renderer.n().b shr 32).toInt())
                    val endIndex = renderer.b.b((renderer.n().b and 0xFFFFFFFFL).toInt())
                    // Offsets are packed with x in the high and y in the low 32 bits
                    val startHandle = renderer.d?.c()?.Z(renderer.l(true)) ?: 0L
                    val endHandle = renderer.d?.c()?.Z(renderer.l(false)) ?: 0L
                    val startCoordinates = renderer.d?.c()
                    val startY = if (startCoordinates != null) {
                        val layout = cull.d()
                        val lineTop = if (layout != null) layout.a.c(startIndex).b else 0f
                        Float.fromBits(
                            (startCoordinates.Z(
                                (lineTop.toRawBits().toLong() and 0xFFFFFFFFL) or (0f.toRawBits().toLong() shl 32)
                            ) and 0xFFFFFFFFL).toInt()
                        )
                    } else {
                        0f
                    }
                    val endCoordinates = renderer.d?.c()
                    val endY = if (endCoordinates != null) {
                        val layout = cull.d()
                        val lineTop = if (layout != null) layout.a.c(endIndex).b else 0f
                        Float.fromBits(
                            (endCoordinates.Z(
                                (0f.toRawBits().toLong() shl 32) or (lineTop.toRawBits().toLong() and 0xFFFFFFFFL)
                            ) and 0xFFFFFFFFL).toInt()
                        )
                    } else {
                        0f
                    }

                    val start = min(
                        Float.fromBits((startHandle shr 32).toInt()),
                        Float.fromBits((endHandle shr 32).toInt()),
                    )
                    val end = max(
                        Float.fromBits((startHandle shr 32).toInt()),
                        Float.fromBits((endHandle shr 32).toInt()),
                    )
                    val top = min(startY, endY)
                    // Left and right are the smaller and larger handle x; for handle x values 30
                    // and 10 they are 10 and 30. The bottom adds 25 times the density to the
                    // larger handle y: with density 2 and handle y values 40 and 60 it is 60 + 50
                    // = 110.
                    val bottom = cull.a.g.density * 25 + max(
                        Float.fromBits((startHandle and 0xFFFFFFFFL).toInt()),
                        Float.fromBits((endHandle and 0xFFFFFFFFL).toInt()),
                    )

                    result = G0.c_2(start, top, end, bottom)
                }
            }

            val textCoordinates = renderer.d?.c()
            if (textCoordinates != null) {
                // Only when both checks return true is the rectangle converted into p's
                // coordinates. Otherwise the initial bounds value is returned, and null is
                // returned only when renderer.d or its c() is null.
                if (textCoordinates.a() && coordinates.a()) {
                    val topLeft = result.d()
                    bounds = U2.a_2.c(coordinates.A(B4.d_2.m(textCoordinates), topLeft), result.c())
                }
                bounds
            } else {
                null
            }
        }

        9 -> {
            (p as H0.X_2).z(1f)
            Unit
        }

        10 -> {
            val error = p as Throwable?
            if (error != null) {
                (target as HttpClient).i.a(Fg.b_2.e)
            }
            Unit
        }

        else -> {
            (target as coroutines.internal.T_2).dispose()
            Unit
        }
    }
}
