/*
 * Dagger members injector for WeatherAdviceCardView. It keeps a provider of UserRepository;
 * injectMembers takes one instance from it and assigns it to the view's userRepository field
 * through the static injectUserRepository. create builds an injector around the same provider.
 */
package com.ixtafen.weeronline.screen.main.city.card;

import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WeatherAdviceCardView_MembersInjector implements MembersInjector<WeatherAdviceCardView> {
    public final Provider<UserRepository> userRepositoryProvider;

    public WeatherAdviceCardView_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<WeatherAdviceCardView> create(Provider<UserRepository> userRepositoryProvider) {
        return new WeatherAdviceCardView_MembersInjector(userRepositoryProvider);
    }

    @Override
    public void injectMembers(WeatherAdviceCardView instance) {
        // A fresh get for each injected view; whether views share one depends on the provider's
        // binding scope.
        injectUserRepository(instance, userRepositoryProvider.get());
    }

    public static void injectUserRepository(WeatherAdviceCardView instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
