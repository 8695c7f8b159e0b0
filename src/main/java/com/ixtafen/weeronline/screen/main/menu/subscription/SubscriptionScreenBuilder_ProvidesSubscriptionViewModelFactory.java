/*
 * Supplies the subscription screen's ViewModel to Dagger. The factory keeps the screen builder and
 * five providers. Each call to get pulls one value from every provider and then calls the
 * builder's provider method. The static providesSubscriptionViewModel does the call and the null
 * check, so get and any direct caller share one path. The factory caches no result itself.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.paywall.PaywallOfferingProvider;
import com.ixtafen.weeronline.paywall.PurchaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

/**
 * Builds the subscription ViewModel through the builder's own provider method whenever get() is
 * called.
 */
public final class SubscriptionScreenBuilder_ProvidesSubscriptionViewModelFactory implements Factory<ViewModel> {
    /**
     * The module instance whose providesSubscriptionViewModel does the actual construction.
     */
    public final SubscriptionScreenBuilder builder;
    /**
     * Providers are stored rather than values, so nothing is resolved until a ViewModel is
     * requested.
     */
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<IAPStatus> iapStatusProvider;
    public final Provider<PaywallOfferingProvider> paywallOfferingProviderProvider;
    public final Provider<PurchaseLogger> purchaseLoggerProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public SubscriptionScreenBuilder_ProvidesSubscriptionViewModelFactory(SubscriptionScreenBuilder builder,
            Provider<UserRepository> userRepositoryProvider, Provider<IAPStatus> iapStatusProvider,
            Provider<PaywallOfferingProvider> paywallOfferingProviderProvider,
            Provider<PurchaseLogger> purchaseLoggerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.builder = builder;
        this.userRepositoryProvider = userRepositoryProvider;
        this.iapStatusProvider = iapStatusProvider;
        this.paywallOfferingProviderProvider = paywallOfferingProviderProvider;
        this.purchaseLoggerProvider = purchaseLoggerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public ViewModel get() {
        // Arguments are resolved left to right, from the user repository to the analytics manager,
        // and must match the order of the builder method's parameters.
        return providesSubscriptionViewModel(builder, userRepositoryProvider.get(), iapStatusProvider.get(), paywallOfferingProviderProvider.get(), purchaseLoggerProvider.get(), analyticsManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same argument order.
     */
    public static SubscriptionScreenBuilder_ProvidesSubscriptionViewModelFactory create(SubscriptionScreenBuilder builder,
            Provider<UserRepository> userRepositoryProvider, Provider<IAPStatus> iapStatusProvider,
            Provider<PaywallOfferingProvider> paywallOfferingProviderProvider,
            Provider<PurchaseLogger> purchaseLoggerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new SubscriptionScreenBuilder_ProvidesSubscriptionViewModelFactory(builder, userRepositoryProvider, iapStatusProvider, paywallOfferingProviderProvider, purchaseLoggerProvider, analyticsManagerProvider);
    }

    public static ViewModel providesSubscriptionViewModel(SubscriptionScreenBuilder instance, UserRepository userRepository,
            IAPStatus iapStatus, PaywallOfferingProvider paywallOfferingProvider, PurchaseLogger purchaseLogger,
            AnalyticsManager analyticsManager) {
        ViewModel viewModel = instance.providesSubscriptionViewModel(userRepository, iapStatus, paywallOfferingProvider, purchaseLogger, analyticsManager);
        // Throws if the builder returned null, instead of handing null to the caller.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
