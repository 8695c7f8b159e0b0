/*
 * Supplies CityRepositories to Dagger by passing a place repository and a user repository to
 * CityScreenModule. get() resolves both providers on every call and delegates to the static
 * provideCityRepositories, which calls the module and rejects a null result. This factory keeps no
 * instance between calls.
 */
package com.ixtafen.weeronline.screen.main.city;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CityScreenModule_ProvideCityRepositoriesFactory implements dagger.internal.Factory<CityRepositories> {
    public final CityScreenModule module;

    public final Provider<PlaceRepository> placeRepositoryProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    // Keeps the providers unresolved, so constructing the factory does not create either
    // repository.
    public CityScreenModule_ProvideCityRepositoriesFactory(CityScreenModule module,
            Provider<PlaceRepository> placeRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.placeRepositoryProvider = placeRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public CityRepositories get() {
        // The place repository is resolved before the user repository. A failure in either get()
        // stops the call before the module runs.
        return provideCityRepositories(module, placeRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static CityScreenModule_ProvideCityRepositoriesFactory create(CityScreenModule module,
            Provider<PlaceRepository> placeRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // Equivalent to the constructor, taking the module and providers in the same order.
        return new CityScreenModule_ProvideCityRepositoriesFactory(module, placeRepositoryProvider, userRepositoryProvider);
    }

    // Static form for callers holding resolved repositories. The module result goes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    public static CityRepositories provideCityRepositories(CityScreenModule instance,
            PlaceRepository placeRepository, UserRepository userRepository) {
        CityRepositories cityRepositories = instance.provideCityRepositories(placeRepository, userRepository);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(cityRepositories);
        return cityRepositories;
    }
}
