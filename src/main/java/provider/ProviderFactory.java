/*
 * Builds a new FirebaseInstallationIdProvider on every get call from four injected sources. The
 * two c_2 inputs are read from their field a as fixed values. The two d_2 inputs are resolved
 * through get on each call, so they can yield a fresh installer and settings object every time.
 */
package provider;

import Ca.e_2;

import app.inject.b_2;
import app.inject.c_2;
import app.inject.d_2;

import dc.j_2;

import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory implements b_2 {
    public final c_2 firebaseAppProvider;
    public final d_2<j_2> installerProvider;
    public final c_2 contextProvider;
    public final d_2<ContextProvider> settingsProvider;

    public ProviderFactory(c_2 instanceFactory, d_2 provider, c_2 instanceFactory2, d_2 provider2) {
        this.firebaseAppProvider = instanceFactory;
        this.installerProvider = provider;
        this.contextProvider = instanceFactory2;
        this.settingsProvider = provider2;
    }

    @Override
    public final Object get() {
        // The value in field a must be an e_2, or the cast throws ClassCastException.
        e_2 serviceLocator = (e_2) this.firebaseAppProvider.a;
        j_2 installer = this.installerProvider.get();
        // The same holds here: the stored value must be a CoroutineContext.
        CoroutineContext coroutineContext = (CoroutineContext) this.contextProvider.a;
        ContextProvider settings = this.settingsProvider.get();

        return new FirebaseInstallationIdProvider(serviceLocator, installer, coroutineContext, settings);
    }
}
