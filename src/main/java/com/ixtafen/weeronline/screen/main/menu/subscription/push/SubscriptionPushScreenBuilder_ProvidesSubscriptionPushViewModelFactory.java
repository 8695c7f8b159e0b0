/*
 * Dagger factory that produces the subscription push screen's ViewModel. get() pulls a
 * UserRepository and an IAPClient from their providers and passes both to the builder module's
 * providesSubscriptionPushViewModel. It rejects a null result before returning it. The static
 * create and provides methods let other generated code build this factory, or call the module
 * method without an instance.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription.push;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.iap.IAPClient;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class SubscriptionPushScreenBuilder_ProvidesSubscriptionPushViewModelFactory implements Factory<ViewModel> {
    public final SubscriptionPushScreenBuilder builder;
    public final Provider<IAPClient> iapClientProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * Arguments go user repository first, then IAP client, and are stored under matching fields;
     * the two provider types differ, so a swapped call does not compile.
     */
    public SubscriptionPushScreenBuilder_ProvidesSubscriptionPushViewModelFactory(SubscriptionPushScreenBuilder subscriptionPushScreenBuilder, Provider<UserRepository> provider, Provider<IAPClient> provider2) {
        this.builder = subscriptionPushScreenBuilder;
        this.userRepositoryProvider = provider;
        this.iapClientProvider = provider2;
    }

    public static SubscriptionPushScreenBuilder_ProvidesSubscriptionPushViewModelFactory create(SubscriptionPushScreenBuilder subscriptionPushScreenBuilder, Provider<UserRepository> provider, Provider<IAPClient> provider2) {
        return new SubscriptionPushScreenBuilder_ProvidesSubscriptionPushViewModelFactory(subscriptionPushScreenBuilder, provider, provider2);
    }

    public static ViewModel providesSubscriptionPushViewModel(SubscriptionPushScreenBuilder subscriptionPushScreenBuilder, UserRepository userRepository, IAPClient iAPClient) {
        ViewModel viewModel = subscriptionPushScreenBuilder.providesSubscriptionPushViewModel(userRepository, iAPClient);
        // checkNotNullFromProvides throws a NullPointerException if the module returned null, so
        // callers never receive a null ViewModel.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public ViewModel get() {
        return providesSubscriptionPushViewModel(this.builder, this.userRepositoryProvider.get(), this.iapClientProvider.get());
    }
}
