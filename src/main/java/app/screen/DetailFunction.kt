/*
 * Puts many small bodies behind one function type: invoke switches on kind and casts target to the
 * type that body expects, so a kind paired with the wrong target fails with ClassCastException.
 * Some bodies run an action and return Unit. Others return a value, such as a URL query, a
 * coroutine scope, a view model factory or an ad container. MainFunction builds kinds 6 and 13 as
 * callbacks. The final branch, taken for any kind outside 0 to 17, delivers pending change
 * notifications of a ReferenceCounter.
 */
package app.screen

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import app.billing.ErrorFactory
import app.consent.ConsentLogger
import app.logging.LogLevelChecker
import app.reflect.ReflectionChecks
import app.ui.FontResolver
import app.weather.render.Content
import app.window.WindowContext
import co.touchlab.kermit.Severity
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.screen.details.sun.Sun7dFragment
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragment
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment
import com.ixtafen.weeronline.screen.promo.PromoFragment
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.ui.ads.AdViewManager
import com.ixtafen.weeronline.ui.ads.AdViewType
import coroutines.internal.CoroutineBuilders
import coroutines.internal.ContextProvider
import dalvatia.network.consent.ConsentManager2
import dalvatia.network.consent.ConsentState
import io.ktor.http.Url
import java.lang.reflect.Modifier
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import purchases.wrapper.OfferingWrapper
import purchases.wrapper.AdMapper
import records.TimeRecord
import serial.GeneratedDescriptor
import serial.SerializerUtils
import snapshot.ReferenceCounter
import text.field.TextFieldState
import text.layout.LayoutHolder
import text.range.TextRanges
import text.value.TextEditResult

/**
 * Several small functions sharing one class: [kind] selects the body, [target] is the captured object.
 */
class DetailFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : () -> Any? {
    @OptIn(ExperimentalTime::class)
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as Refresher).refresh()
                Unit
            }
            1 -> {
                // Query part of the URL: after '?' and up to an optional '#'
                val source = (target as Url).g
                // Example: for "a?b=1#top", queryStart is 2 and '#' is at 5, giving "b=1". Without
                // any '?', indexOf gives -1, so queryStart is 0 and the early return makes invoke
                // yield an empty string.
                val queryStart = source.indexOf('?') + 1
                if (queryStart == 0) return ""
                val fragment = source.indexOf('#', queryStart)
                when (fragment) {
                    -1 -> source.substring(queryStart)
                    else -> source.substring(queryStart, fragment)
                }
            }
            2 -> {
                val original = (target as GeneratedDescriptor).generatedSerializer
                // If the descriptor has no generated serializer, the safe calls pass null on to
                // toDescriptorArray.
                val serializers = original?.typeParametersSerializers()
                val arguments = serializers?.map { it.descriptor }
                SerializerUtils.toDescriptorArray(arguments)
            }
            // The state must hold a no-argument function whose result is Content. The value is
            // read at call time, so the function stored most recently is the one that runs.
            3 -> ((target as MutableState<*>).value as () -> Any?).invoke() as Content
            4 -> {
                (target as BaseCardView).menuAction?.invoke()
                Unit
            }
            5 -> {
                // Throws when no resolution state is set. Otherwise the value is only read and the
                // body returns Unit.
                val state = (target as FontResolver).resolutionState
                    ?: throw ErrorFactory.stateError("Font resolution state is not set.")
                state.value
                Unit
            }
            6 -> {
                val logger = ConsentLogger.instance
                val tag = logger.tag
                val severity = Severity.Info
                // The message is processed only when the logger's minimum severity admits Info.
                // The consent state is set to NoRequired either way, and MainFunction kind 3 uses
                // this body as a paywall callback.
                if (LogLevelChecker.compareMinSeverity(logger, severity) <= 0) {
                    logger.processLog(severity, tag, null, "onConsentNotRequired is triggered")
                }
                (target as ConsentManager2).consentState.value = ConsentState.NoRequired
                Unit
            }
            7 -> {
                // Loads the class through the window context's class loader. A missing class or
                // getter throws instead of making the result false.
                val featureClass = (target as WindowContext).classLoader
                    .loadClass("androidx.window.extensions.layout.FoldingFeature")
                val boundsMethod = featureClass.getMethod("getBounds")
                val typeMethod = featureClass.getMethod("getType")
                val stateMethod = featureClass.getMethod("getState")
                // True only when all three getters are public and return Rect, Int and Int
                // respectively.
                ReflectionChecks.doesReturn(boundsMethod, Rect::class)
                        && Modifier.isPublic(boundsMethod.modifiers)
                        && ReflectionChecks.doesReturn(typeMethod, Int::class)
                        && Modifier.isPublic(typeMethod.modifiers)
                        && ReflectionChecks.doesReturn(stateMethod, Int::class)
                        && Modifier.isPublic(stateMethod.modifiers)
            }
            8 -> {
                val fragment = target as Sun7dFragment
                val padding = fragment.resources.getDimensionPixelSize(R.dimen.grid_8_x_1)
                val spacing = fragment.resources.getDimensionPixelSize(R.dimen.grid_8_x_2)
                // The container gets the seven-day sun ad type and is not auto-destroyed. It uses
                // the two grid dimensions as its top and bottom margins.
                AdViewContainer(fragment.requireContext(), AdViewType.DETAIL_SUN_7_DAYS).apply {
                    autoDestroyed = false
                    topMargin = padding
                    bottomMargin = spacing
                }
            }
            9 -> {
                (target as WinterSportFragment).requireActivity().onBackPressedDispatcher.c()
                Unit
            }
            10 -> (target as MainActivity).viewModelFactory
            11 -> (target as SubscriptionFragment).viewModelFactory
            12 -> (target as PromoFragment).viewModelFactory
            13 -> {
                (target as BaseDetailFragment).requireActivity().onBackPressedDispatcher.c()
                Unit
            }
            14 -> {
                // Adding the ad job to the immediate main dispatcher puts both into one coroutine
                // context. The created scope therefore carries whichever job the manager holds at
                // call time.
                val context = ContextProvider.mainDispatcher.immediateDispatcher()
                val job = (target as AdViewManager).adJob.value
                val newContext = context + job
                CoroutineBuilders.createScope(newContext)
            }
            15 -> {
                // Selects the whole text
                val manager = target as TextFieldState
                val oldText = manager.currentValue().annotatedString
                // Keeps the same annotated text and selects from 0 to its length, so "abc" yields
                // the range 0 to 3.
                val newText = TextFieldState.createValue(
                    oldText,
                    TextRanges.of(0, manager.currentValue().annotatedString.text.length)
                )
                // The new value goes out through onValueChange first. The same selection is then
                // stored as lastSelection and copied into oldValue before selection mode starts.
                manager.onValueChange.invoke(newText)
                val newSelection = newText.selection
                manager.lastSelection = LayoutHolder(newSelection)
                manager.oldValue = TextEditResult.copyOf(manager.oldValue, null, newSelection, 5)
                manager.enterSelectionMode(true)
                Unit
            }
            // Null when no secondary package is present. Otherwise the package is passed through
            // AdMapper.
            16 -> (target as OfferingWrapper).offerings.secondaryPackage.value?.let { AdMapper.map(it) }
            // A missing end time gives null. Otherwise the millisecond count becomes an Instant.
            17 -> (target as TimeRecord).endMillis?.let { Instant.fromEpochMilliseconds(it.toLong()) }
            else -> {
                val observer = target as ReferenceCounter
                // Repeats the delivery pass for as long as drainChanges returns true.
                do {
                    synchronized(observer.lock) {
                        // When a pass is already in progress, this round delivers nothing, but
                        // drainChanges is still consulted.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            // The finally block resets the flag even when an onChanged callback
                            // throws.
                            try {
                                val scopeMaps = observer.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as ReferenceCounter.ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Each metadata Long covers eight slots, one byte per slot.
                                    // The scan covers groups 0 through metadata.size - 2, so fewer
                                    // than two Longs means no group is scanned.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Skip groups that hold no occupied slot
                                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Gives 8 for every group before lastGroup and 7 for
                                                // lastGroup itself. For group 0 and lastGroup 2,
                                                // (-2).inv() is 1 and ushr 31 gives 0. For group ==
                                                // lastGroup, 0.inv() is -1 and ushr 31 gives 1.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A metadata byte below 0x80 marks an occupied slot
                                                    if ((slots and 0xffL) < 128L) {
                                                        // The element index is group times eight plus slot,
                                                        // so group 2, slot 3 maps to element 19.
                                                        val element = elements[(group shl 3) + slot]
                                                        scopeMap.onChanged.invoke(element)
                                                    }
                                                    // Shifting moves the next slot's byte into the low
                                                    // eight bits.
                                                    slots = slots shr 8
                                                }
                                                // Only lastGroup has fewer than eight slots, so this
                                                // ends the scan at that group.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each scope map's invalidated set is emptied after its
                                    // callbacks run, even when no group was scanned.
                                    invalidated.clear()
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
        }
    }
}
