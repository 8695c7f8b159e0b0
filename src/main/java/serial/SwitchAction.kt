/*
 * Runs one of four zero-argument jobs chosen by kind, casting the captured first and second to
 * each job's types. Kind 0 builds an object descriptor named by first, and DispatchFunction kind 0
 * copies second's annotations into it. Kind 1 either marks consent as not required or installs a
 * listener and shows a form. Kind 2 reports whether any listed place matches the selected one.
 * Every other kind searches groups and slots for second and builds its result from the match's
 * path.
 */
package serial

import app.consent.ConsentLogger
import consent.listener.ShowConsentFormListener
import app.consentconfig.ConsentConfig
import app.core.LogLevels
import app.ui.ThunkLambda
import app.screen.SwitchSecondaryThunk
import app.screen.SwitchThunk
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import co.touchlab.kermit.Severity
import com.ixtafen.weeronline.screen.main.city.CityFragment
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import dalvatia.network.consent.ConsentManager2
import dalvatia.network.consent.ConsentState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Zero-argument action whose behaviour is selected by [kind]. */
public class SwitchAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The array is empty, so the descriptor has no type parameters.
                // buildSerialDescriptor also requires a non-blank name and a kind other than
                // CLASS.
                val descriptors = arrayOf<SerialDescriptor>()
                val builderAction = DispatchFunction(0, second as ObjectSerializer<*>)
                buildSerialDescriptor(
                    first as String,
                    StructureKind.OBJECT,
                    *descriptors
                ) {
                    builderAction.invoke(this)
                }
            }

            1 -> {
                val logger = ConsentLogger.instance
                val tag = logger.tag
                val severity = Severity.Info
                // Info messages are logged only when the severity comparison returns zero or less.
                if (LogLevels.compareMinSeverity(logger, severity) <= 0) {
                    logger.processLog(severity, tag, null, "Trying to show consent")
                }
                val consentManager = first as ConsentManager2
                // When consent isn't required, no listener is installed and no form is shown; the
                // state simply becomes NotRequired.
                if (!consentManager.isConsentRequired()) {
                    val notRequiredTag = logger.tag
                    if (LogLevels.compareMinSeverity(logger, severity) <= 0) {
                        logger.processLog(severity, notRequiredTag, null, "Consent not required")
                    }
                    consentManager.consentState.value = ConsentState.NotRequired
                } else {
                    // The listener is set before either form is shown, so its callbacks are in
                    // place first.
                    val listener = ShowConsentFormListener(
                        consentManager.consentConfig.value as ConsentConfig,
                        SwitchThunk(5, consentManager),
                        ThunkLambda(3, consentManager),
                        SwitchSecondaryThunk(5, consentManager),
                        DispatchFunction(4, consentManager),
                    )
                    consentManager.consentProvider.setListener(listener)

                    val activity = second as FragmentActivity
                    // Didomi takes precedence; the built-in form appears only when Dalvatia is
                    // used and Didomi is not.
                    if (consentManager.usesProvider(ConsentManager2.Provider.Didomi) ||
                        !consentManager.usesProvider(ConsentManager2.Provider.Dalvatia)
                    ) {
                        // Using neither provider also lands here, since not using Dalvatia is
                        // enough.
                        consentManager.consentProvider.showConsentForm(activity)
                    } else {
                        consentManager.consentProvider.showBuiltInConsent(activity)
                    }
                }
                Unit
            }

            2 -> {
                CityFragment.Companion
                // Both first and second must be MutableState, and the selected place is reread
                // from second for each element.
                val locations = (first as MutableState<*>).value as List<*>
                // An element matches only if both id and type equal the selected place's, so the
                // same id with another type is no match. An empty list, a null selection or a null
                // place gives false.
                locations.any { location ->
                    location as PlaceUiModel
                    val state: State<*> = second as MutableState<*>
                    val place = (state.value as SelectedPlace?)?.place
                    place != null && location.id == place.id &&
                            location.type == (state.value as SelectedPlace?)?.place?.type
                }
            }

            else -> {
                val composition = (first as z0.g_2).a
                val slotTable = composition.c
                val reader = slotTable.C0()
                var location: z0.l_2? = null
                // Locate the group, and the slot if any, that holds [second]
                try {
                    var group = 0
                    search@ while (group < slotTable.b) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // Compared by identity, either directly or through a() of a j0.N0_2
                            // value, so an equal but distinct object never matches.
                            if (node === second || (node as? j0.N0_2)?.a() === second) {
                                location = z0.l_2(group, null)
                                // The labelled break exits both loops at the first match, so the
                                // lowest group wins and a group's node is checked before its
                                // slots.
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = m0.j_2.c(groups, group)
                        val next = group + 1
                        // The slot count is the next group's start minus this group's start. The
                        // next start is read at index next*5+4 of b, or from e for the last group.
                        // A start of 10 and a next start of 14 gives 4 slots.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        var slot = 0
                        while (slot < slotCount) {
                            val value = reader.h(group, slot)
                            if (value === second || (value as? j0.N0_2)?.a() === second) {
                                location = z0.l_2(group, slot)
                                break@search
                            }
                            slot++
                        }
                        group = next
                    }
                } finally {
                    // reader.c() runs in finally so it is reached even if the search throws.
                    reader.c()
                }
                val entries = if (location != null) {
                    val groupIndex = location.a
                    val slotIndex = location.b
                    val pathReader = slotTable.C0()
                    val path = try {
                        z0.c_2.c(pathReader, groupIndex, slotIndex)
                    } finally {
                        pathReader.c()
                    }
                    // The found position's path comes first, followed by composition.p0(). With no
                    // match the entries are empty and p0() is not called.
                    path + composition.p0()
                } else {
                    emptyList()
                }
                z0.a_2(entries, composition.C)
            }
        }
    }
}
