/*
 * Checks that PremiumCancelledActionHandler forwards dialog actions to the navigator only while
 * its PremiumCancelledViewModel is alive. The view model is created through a real ViewModelStore,
 * so store.clear() clears it as a host would. The handler's work runs through the main looper,
 * hence the idle after each call. EmailHelper's dependencies that this path does not touch are
 * dynamic proxies that throw on any call.
 */
package com.ixtafen.weeronline.ui.screens.subscription

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.support.EmailHelper
import java.lang.reflect.Proxy
import navigation.PremiumCancelledNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dialog's actions reach the navigator while the dialog's view model lives, and no longer once it is cleared. */
@RunWith(RobolectricTestRunner::class)
class PremiumCancelledActionHandlerTest {
    /**
     * A JDK dynamic proxy for interface T whose every method throws with "not asked", so any use
     * of it fails the test. It works only when T is an interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not asked") } as T

    @Test
    fun actionsReachTheNavigatorUntilTheViewModelIsCleared() {
        val billing = Billing()
        // Only the users and client from Billing are real; the other four arguments are proxies.
        val email = EmailHelper(unused(), billing.users, unused(), billing.client, unused(), unused())
        val store = ViewModelStore()
        // Creating the view model through ViewModelProvider registers it in store, so clearing the
        // store clears this view model.
        val viewModel = ViewModelProvider.create(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras) = PremiumCancelledViewModel(email) as T
        })[PremiumCancelledViewModel::class.java]
        val handled = mutableListOf<PremiumCancelledDialogAction>()
        val handler = PremiumCancelledActionHandler(viewModel, object : PremiumCancelledNavigator {
            override suspend fun handlePremiumCancelledAction(action: PremiumCancelledDialogAction) { handled += action }
        })

        // The handler is called as a function. The navigator only receives the action once the
        // main looper idles.
        handler(PremiumCancelledDialogAction.Dismiss)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PremiumCancelledDialogAction.Dismiss), handled)

        // After the clear, a second Dismiss never reaches the navigator, so the list still holds
        // one action.
        store.clear()
        handler(PremiumCancelledDialogAction.Dismiss)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, handled.size)
    }
}
