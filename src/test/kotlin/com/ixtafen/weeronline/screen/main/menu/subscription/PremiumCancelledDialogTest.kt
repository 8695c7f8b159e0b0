/*
 * Runs the premium-cancelled dialog under Robolectric with TestApp as the application, whose
 * androidInjector fills the fragment's members by hand from the generated Dagger factories. The
 * test first collects a fresh handler's shouldShowPremiumCancelledDialog, then puts a cancelled
 * annual ad-free entitlement on BillingStandIn and expects the flow to go from false to true. It
 * then opens the dialog in a bare FragmentActivity, finds its Compose buttons by their texts in
 * the semantics tree, clicks one and expects a started mail intent and a closed dialog. A handler
 * built afterwards over the same cache and billing status must report false. Each step is followed
 * by idle() because collection and fragment work wait on the main looper.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.persistence.IAppPreference
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.iap.SubscriptionType
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.screen.main.MainModule
import com.ixtafen.weeronline.screen.main.MainModule_ProvidesPremiumCancelledViewModelHandlerFactory
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.app.ViewModelFactory
import com.ixtafen.weeronline.support.email.EmailHelperBuilder
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogDisplayHandler
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerDialogFragment_MembersInjector
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The premium-cancelled dialog injected as the component does, over the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PremiumCancelledDialogTest.TestApp::class)
class PremiumCancelledDialogTest {
    private val app = ApplicationProvider.getApplicationContext<TestApp>()
    /**
     * Main.immediate lets each launch start collecting at once on the test thread; tearDown
     * cancels the scope so collectors do not run on after the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun tearDown() {
        scope.cancel()
        // BillingStandIn is reached by its type name, so its state is not tied to this instance;
        // reset is called so the entitlements set here are not seen by later tests.
        BillingStandIn.reset()
    }

    @Test
    fun aCancelledSubscriptionShowsTheDialogOnceAndItsButtonOpensTheFeedbackMail() {
        // Nullable so the first assertion also proves the flow emitted at all: null would mean
        // nothing was collected yet.
        var show: Boolean? = null
        scope.launch { app.handler().shouldShowPremiumCancelledDialog.collect { show = it } }
        idle()
        assertEquals(false, show)
        // What the store would report once the user cancelled the ad-free subscription; only this test sets it.
        BillingStandIn.setEntitlements(listOf(Billing.Plus(SubscriptionType.ANNUAL_AD_FREE.skuName, isCancelled = true)))
        // Lets the new entitlement reach billing.status and from there the handler's flow.
        idle()
        assertEquals(true, show)

        // Registers an activity for a mailto SENDTO intent so the package manager can resolve the
        // mail intent the button is expected to start; the package and class names only need to be
        // present.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        // setup() takes the activity to the resumed state, so its fragment manager can show the
        // dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PremiumCancelledDialogFragment.open(activity.supportFragmentManager)
        idle()
        // Keys are the texts found under clickable semantics nodes, values are those clickable
        // nodes.
        val buttons = dialog.requireView().clickableTexts()
        // The key set is the failure message, so a miss shows which texts were found.
        assertTrue(buttons.keys.toString(), buttons.keys.containsAll(listOf("Oké", "Naar de app")))

        // Calls the node's semantics click action directly instead of sending a touch; the action
        // is nullable, hence the !!.
        buttons.getValue("Oké").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // nextStartedActivity takes the latest intent the shadow application recorded from
        // startActivity.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.action)
        // The same click must also dismiss the dialog.
        assertFalse(dialog.isAdded)

        // Shown once: the next handler the component injects no longer asks for it.
        var again: Boolean? = null
        // app.handler() builds a new handler here, sharing only the cache preferences and
        // billing.status with the first one.
        scope.launch { app.handler().shouldShowPremiumCancelledDialog.collect { again = it } }
        idle()
        assertEquals(false, again)
    }

    /**
     * Runs every task queued on the main looper, so posted emissions and fragment transactions
     * take effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Walks the view tree level by level to the first view that is a ViewRootForTest, then walks
     * its unmerged semantics tree the same way; each clickable node maps every text in its own
     * subtree to itself. As pairs come in breadth-first order and toMap keeps the last, a text
     * under a clickable nested in another clickable ends up mapped to the inner one.
     */
    private fun View.clickableTexts(): Map<String, SemanticsNode> {
        // Each round yields the children of all views in the previous level; ifEmpty(null) ends
        // the sequence after the deepest level, and first() throws if no Compose root exists.
        val root = generateSequence(listOf(this)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode
        // The unmerged tree keeps a button's child Text nodes separate, so the inner walk has to
        // collect texts from the whole subtree.
        return generateSequence(listOf(root)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten()
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .flatMap { node -> generateSequence(listOf(node)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text to node } }
            .toMap()
    }

    /**
     * As HasAndroidInjector it gives Dagger's fragment injection its injector, and the injector
     * supplies members built from the same lazily created dependencies that handler() uses.
     */
    class TestApp : Application(), HasAndroidInjector {
        /**
         * Lazy so Billing is built at first use, after the application exists.
         */
        private val billing by lazy { Billing() }
        /**
         * Lazy because getSharedPreferences needs the application's base context, which is
         * attached only after construction.
         */
        private val cache by lazy { object : IAppPreference { override val sharedPreference = getSharedPreferences("cache", Context.MODE_PRIVATE) } }
        /**
         * Every dispatcher is Unconfined, so the email helper's work runs on the calling thread
         * with no extra looper to drain.
         */
        private val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val unconfined = Dispatchers.Unconfined
        }
        /**
         * A dynamic proxy that answers every call on PlaceRepository, whatever the method, with a
         * flow of an empty list.
         */
        private val places = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaceRepository::class.java)) { _, _, _ -> flowOf(emptyList<Any>()) } as PlaceRepository
        private val email by lazy {
            EmailHelperBuilder().providesEmailHelper(places, billing.users, object : UserCurrentLocation {
                override val currentLocation: StateFlow<PlaceUiModel?> = MutableStateFlow(null)
                // Throws if called: the test does not expect the current location to be fetched.
                override suspend fun fetchAndUpdateCurrentLocation(): PlaceUiModel = error("not asked")
            }, billing.client, dispatchers, object : FirebaseSupportDataProvider {
                override suspend fun getFcmToken(): String? = null
                override suspend fun getInstallationId() = "installatie-1"
            })
        }

        /**
         * Each call builds a new handler through the generated provider over the same cache and
         * billing.status, so the test can check that the shown state outlives a handler.
         */
        fun handler(): PremiumCancelledDialogDisplayHandler =
            MainModule_ProvidesPremiumCancelledViewModelHandlerFactory.providesPremiumCancelledViewModelHandler(MainModule(), cache, billing.status)

        /**
         * Casts every target to PremiumCancelledDialogFragment, so any other injection target
         * throws ClassCastException.
         */
        override fun androidInjector() = AndroidInjector<Any> { target ->
            val fragment = target as PremiumCancelledDialogFragment
            // Both injector maps are empty, so nothing the fragment tries to inject further gets
            // an injector.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap()))
            // The view model factory knows only PremiumCancelledViewModel, and its Provider builds
            // a new one over the lazy email helper each time it is asked.
            PremiumCancelledDialogFragment_MembersInjector.injectViewModelFactory(fragment, ViewModelFactory(mapOf(PremiumCancelledViewModel::class.java to
                Provider { PremiumCancelledDialogModule_ProvidesPremiumCancelledViewModelFactory.providesPremiumCancelledViewModel(PremiumCancelledDialogModule(), email) })))
            PremiumCancelledDialogFragment_MembersInjector.injectPremiumCancelledDialogDisplayHandler(fragment, handler())
        }
    }
}
