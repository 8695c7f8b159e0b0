/*
 * Packs many unrelated one-argument callbacks into one class. invoke picks a branch by kind and
 * casts both the captured arg and its parameter to the types that branch expects, so a kind paired
 * with the wrong argument fails with ClassCastException. Most branches act for effect and return
 * Unit, while others return the built tracker, a delegated call's result or null. Any kind outside
 * 0 to 11 keeps only those elements of the parameter list that also appear in the captured
 * collection.
 */
package serial

import Dc.b1_2
import app.consentprovider.ConsentEvent
import app.prefs.PreferenceWriter
import app.tracking.BundleConverter
import app.tracking.LimitsValidator
import app.tracking.ParameterMapBuilder
import app.tracking.TrackingConfig
import app.tracking.firebase.FirebaseTracker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.layout.Placeable
import com.google.android.gms.internal.measurement.V4_2
import com.google.android.gms.internal.measurement.k5_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.pubmatic.sdk.webrendering.mraid.POBMraidRenderer
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.models.PurchasesError
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.onboarding.location.LocationOnBoardingFragment
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import dalvatia.network.consent.ConsentManager2
import kotlin.Unit
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.json.JSONObject
import java.util.concurrent.locks.ReentrantLock

public class DispatchFunction(
    val kind: Int,
    val arg: Any?
) : Function1<Any?, Any?> {
    /**
     * Builds a kind 9 function that carries the string to be written.
     */
    constructor(writer: PreferenceWriter, arg: String) : this(9, arg)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as ClassSerialDescriptorBuilder
                // Runs inside SwitchAction kind 0's descriptor builder, copying the object
                // serializer's stored annotations onto the descriptor being built.
                p1.annotations = (arg as ObjectSerializer<*>)._annotations
                Unit
            }

            1 -> {
                Placeable.PlacementScope.m(p1 as Placeable.PlacementScope, arg as Placeable, 0, 0)
                Unit
            }

            2 -> {
                val limitsValidator = (p1 as bg.j_2).a(LimitsValidator::class) as LimitsValidator
                val tracker = FirebaseTracker(limitsValidator)
                val configuration = arg as TrackingConfig
                val builder = ParameterMapBuilder()
                builder.add("brand", configuration.brand)
                builder.add("environment", configuration.environment.value)
                builder.add("platform", "android")
                // The environment properties are brand, the environment's value and platform fixed
                // to android, validated by the tracker before being compared with the stored set.
                val environment = builder.parameters.toMap()
                val newEnvironmentProperties = tracker.validator.validate(environment)
                val store = tracker.propertyStore
                val lock: ReentrantLock = store.lock
                var updatedProperties: Map<String, Any?>? = null
                lock.lock()
                // Only a changed property set is copied out and forwarded to Firebase
                try {
                    // One differing value merges the whole new map into the store. If stored brand
                    // and environment equal the new ones but platform is absent, null is compared
                    // with android and the merge happens. If every value already matches, nothing
                    // is forwarded.
                    for ((key, value) in newEnvironmentProperties) {
                        if (store.properties[key] != value) {
                            store.properties.putAll(newEnvironmentProperties)
                            // The copy is taken while locked, so the forwarded map reflects the
                            // store at merge time.
                            updatedProperties = store.properties.toMap()
                            break
                        }
                    }
                } finally {
                    lock.unlock()
                }
                // Conversion and forwarding run after unlock, so the store lock is not held during
                // the analytics call.
                if (updatedProperties != null) {
                    val bundle = BundleConverter.toBundle(updatedProperties)
                    val analytics: FirebaseAnalytics = tracker.firebaseAnalytics
                    val bundleCopy = Bundle(bundle)
                    val service: k5_2 = analytics.a
                    service.c(V4_2(service, bundleCopy))
                }

                // The tracker is returned whether or not anything was forwarded.
                tracker
            }

            3 -> {
                (p1 as j1.H_2).a(
                    d0.V_2.c,
                    d0.U_2(
                        S.a0_2.Cursor,
                        (arg as d0.r_2).a(),
                        d0.T_2.Middle,
                        true,
                    ),
                )
                Unit
            }

            // SwitchAction kind 1 installs this as the listener's event callback, routing each
            // consent event back to the manager's provider.
            4 -> {
                (arg as ConsentManager2).consentProvider.onConsentEvent(p1 as ConsentEvent)
                Unit
            }

            5 -> {
                (arg as X.d_2).h?.invalidateContentRect()
                Unit
            }

            6 -> {
                POBMraidRenderer.b(arg as POBMraidRenderer.POBCTAOverlayDataListener, p1 as JSONObject)
            }

            // Forwards the selected place to the fragment's action bar, passing null through
            // unchanged.
            7 -> {
                (arg as BaseCityDetailFragment).setSelectedPlaceForActionBar(
                    p1 as SelectedPlace?
                )
            }

            8 -> {
                (arg as LocationOnBoardingFragment).run {
                    // Records the current-location choice before enabling fetching.
                    // requireActivity throws if the fragment has no activity, and the host must be
                    // an AppCompatActivity.
                    viewModel.onUseCurrentLocationClicked()
                    viewModel.enableLocationFetching(
                        requireActivity() as AppCompatActivity
                    )
                }
            }

            9 -> {
                p1 as x2.a_2
                val value = arg as String
                // Passes the writer's shared key and the captured string to p1, then applies the
                // value. Unlike the other effect branches, this one returns null instead of Unit.
                p1.e(PreferenceWriter.key, value)
                PreferenceWriter.applyValue(p1, value)
                null
            }

            10 -> {
                // The billing error is turned into a PurchasesError and passed to the captured
                // callback.
                val billingError = p1 as b1_2
                Purchases.b
                val error: PurchasesError = od.h_2.a(billingError)
                (arg as nd.a_2).invoke(error)
                Unit
            }

            // Returns the result of c.a(p1), falling back to true when c is null.
            11 -> {
                (arg as x0.g_2).c?.a(p1) ?: true
            }

            else -> {
                (p1 as MutableList<Any?>).retainAll(arg as Collection<Any?>)
            }
        }
    }
}
