/*
 * Returns one of several registry-related values chosen by index when invoked, and unmatched
 * indices, including negatives, yield null. The branches with real work turn the lazily loaded
 * fetcher targets into sorted factory/type pairs, look up the "firebase" entry of a config
 * component through the service locator, and build a target registry from a service iterator.
 */
package app.supplier

import com.selnorix.bbnativeshared.model.MediaClip
import defaults.DefaultObjects
import fetch.FetcherTarget
import fetch.FetcherTargets
import fetch.ServiceTarget
import fetch.TargetRegistry
import ordering.TargetComparator
import remote.ConfigComponent
import services.ServiceLocator
import shared.FallbackHolder
import units.LongValue
import values.SharedValue
import java.util.Arrays
import java.util.ServiceConfigurationError

/** Supplies one of several values, selected by [index]. */
class FetcherRegistrySupplier(@JvmField val index: kotlin.Int) : () -> kotlin.Any? {

    @kotlin.Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(): kotlin.Any? {
        return when (index) {

            0 -> MediaClip.b()
            1 -> FallbackHolder.instance
            // Targets are sorted with TargetComparator before mapping, so the list of pairs keeps
            // that order. Reading lazyTargets.value starts its initialization on first use.
            2 -> FetcherTargets.lazyTargets.value.sortedWith(TargetComparator()).mapNotNull { element ->
                @Suppress("UNCHECKED_CAST")
                val target = element as FetcherTarget<Any>
                // factory() runs for every target, including those whose type turns out null and
                // are then dropped.
                val factory = target.factory()
                // Targets without a type are skipped
                target.type()?.let { type -> factory to type }
            }
            3 -> LongValue(0L)
            4 -> Unit
            5 -> ServiceLocator.getInstance().get(ConfigComponent::class.java).get("firebase")
            6 -> {
                // Service lookup over an empty list of targets; failures surface as ServiceConfigurationError
                val iterator = try {
                    // Because the array is empty, the iterator yields nothing, and
                    // TargetRegistry.create receives an empty list.
                    Arrays.asList(*emptyArray<ServiceTarget>()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                TargetRegistry.create(iterator.asSequence().toList())
            }
            7 -> DefaultObjects.fallback
            8 -> SharedValue
            else -> null
        }
    }
}
