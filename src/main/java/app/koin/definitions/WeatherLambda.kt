/*
 * Packs several unrelated two-argument functions into one class and picks the body by the kind
 * given at construction. Kind 0 builds the shared startup object from a Koin scope, and kind 1
 * acts on an osmdroid map view. Kinds 2 and 3 render fixed composable content with the composer
 * and change flags passed in. Kinds 4 to 6 serve as a list mapping, a value getter and a
 * coroutine-context fold step. Each branch casts its untyped arguments, so arguments of the wrong
 * type for a kind throw ClassCastException.
 */
package app.koin.definitions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.mainkmp.startup.StartupTask
import com.ixtafen.weeronline.mainkmp.startup.WeeronlineSharedStartup
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.wintersport.PisteLeading
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfo
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfoUiModel
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteItem
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportProgressItem
import com.ixtafen.weeronline.ui.screens.wintersport.pisteColors
import com.ixtafen.weeronline.ui.screens.wintersport.rememberWinterSportProgressState
import com.ixtafen.weeronline.ui.support.chip.rememberChipRevealState
import com.ixtafen.weeronline.ui.weather.UvExplanationText
import concurrency.ContextElementStack
import holders.ValueHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.scope.Scope
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapController
import org.osmdroid.views.MapView
import saving.ComposeContext

/**
 * The kind is not range-checked: any value other than 0 to 5 runs the context fold branch.
 */
internal class WeatherLambda(private val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (kind) {
            0 -> {
                val scope = p1 as Scope
                // Koin's getAll returns every instance bound to StartupTask in this scope, so the
                // startup object gets all registered tasks; p2 is not used.
                val tasks = scope.getAll<StartupTask>()
                WeeronlineSharedStartup(tasks)
            }

            1 -> {
                val view = p1 as MapView
                val point = p2 as GeoPoint
                (view.controller as MapController).d(point)
                // Returns Unit so this branch still yields a value for the Any result.
                Unit
            }

            2 -> {
                // The progress fractions match their labels: 20 / 139 ≈ 0.1438849 for the pistes
                // and 27 / 34 ≈ 0.7941176 for the lifts. All texts and values are fixed sample
                // data.
                val content: @Composable () -> Unit = {
                    WinterSportPisteInfo(
                        WinterSportPisteInfoUiModel(
                            "Skipiste informatie",
                            WinterSportProgressItem(
                                R.drawable.ic_skiing_downhill,
                                "Skipiste",
                                "20 van de 139 km",
                                0.1438849f
                            ),
                            WinterSportProgressItem(
                                R.drawable.ic_funicular,
                                "Skiliften",
                                "27 van de 34 open",
                                0.7941176f
                            ),
                            WinterSportPisteItem(
                                PisteLeading.Icon(R.drawable.ic_sled),
                                "Rodelbaan",
                                "Open"
                            ),
                            WinterSportPisteItem(
                                PisteLeading.Icon(R.drawable.ic_skiing_jump),
                                "Funpark",
                                "Gesloten"
                            ),
                            WinterSportPisteItem(
                                PisteLeading.Marker(pisteColors.practiceArea),
                                "Oefenweide",
                                "4 km"
                            ),
                            WinterSportPisteItem(
                                PisteLeading.Marker(pisteColors.beginner),
                                "Beginners",
                                "73 km"
                            ),
                            WinterSportPisteItem(
                                PisteLeading.Marker(pisteColors.advanced),
                                "Gevorderden",
                                "42 km"
                            ),
                            WinterSportPisteItem(
                                PisteLeading.Marker(pisteColors.expert),
                                "Experts",
                                "25 km"
                            )
                        ),
                        rememberChipRevealState(8),
                        rememberWinterSportProgressState(null, rememberChipRevealState(8)),
                        Modifier.padding(16.dp)
                    )
                }
                // A composable lambda compiles to a (Composer, Int) function, so it is driven with the given composer.
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }

            3 -> {
                // Shows the explanation text resource for UV index 4 only.
                val content: @Composable () -> Unit = {
                    UvExplanationText(R.string.uv_index_4_explanation)
                }
                // A composable lambda compiles to a (Composer, Int) function, so it is driven with the given composer.
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }

            4 -> {
                val composer = p1 as ComposeContext
                // The element type of this cast is not checked at runtime, so a list holding other
                // types fails only inside the mapping.
                val spanStyles = p2 as List<AnnotatedString.c_2<*>>
                // Each entry is passed through i_2.a with the ComposeContext, so the result keeps
                // the list's size and order, and an empty list gives an empty list.
                spanStyles.map {
                    androidx.compose.ui.text.i_2.a(it, androidx.compose.ui.text.i_2.c, composer)
                }
            }

            // p1 is ignored; only the entry's value is returned.
            5 -> {
                (p2 as ValueHolder.Entry).value
            }

            else -> {
                // Acts as one fold step over a coroutine context: p1 is the accumulator and p2 is
                // one element, and the same accumulator is returned for the next element.
                val updater = p1 as ContextElementStack
                val context = p2 as CoroutineContext.Element
                // updateThreadContext installs the element for the stack's context and returns the
                // previous thread state, which is kept for the later restore.
                val result = if (context is ThreadContextElement<*>) {
                    context.updateThreadContext(context = updater.context)
                } else null

                // Other elements are skipped without moving the index, so values and elements stay
                // packed in step. For example, for [A thread, B plain, C thread] the index ends at
                // 2, with A at slot 0 and C at slot 1.
                if (context is ThreadContextElement<*>) {
                    val index = updater.index
                    updater.values[index] = result
                    updater.index = index + 1
                    updater.elements[index] = context
                }
                updater
            }
        }
    }
}
