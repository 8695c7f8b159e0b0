/*
 * Assembles a UserRepository from an Android Context, a UserPreference and a UserReviewPreference
 * via RepositoryModule.providesUserRepository. The three providers are stored at construction and
 * resolved only when get() or provideInstance runs. Each is resolved once per call, in the order
 * context, user preference, review preference. The resolved values go to
 * proxyProvidesUserRepository, which calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.ixtafen.weeronline.data.injection;

import android.content.Context;

import com.ixtafen.weeronline.data.persistence.UserPreference;
import com.ixtafen.weeronline.data.persistence.UserReviewPreference;
import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
    private final RepositoryModule module;
    private final Provider<Context> contextProvider;
    private final Provider<UserPreference> userPreferenceProvider;
    private final Provider<UserReviewPreference> userReviewPreferenceProvider;

    public RepositoryModule_ProvidesUserRepositoryFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<UserPreference> userPreferenceProvider, Provider<UserReviewPreference> userReviewPreferenceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.userReviewPreferenceProvider = userReviewPreferenceProvider;
    }

    @Override
    public final UserRepository get() {
        return provideInstance(this.module, this.contextProvider, this.userPreferenceProvider, this.userReviewPreferenceProvider);
    }

    /**
     * Java evaluates arguments left to right, so the Context is fetched first; a failure in any
     * provider stops the later providers and the module call.
     */
    public static UserRepository provideInstance(RepositoryModule module, Provider<Context> contextProvider, Provider<UserPreference> userPreferenceProvider, Provider<UserReviewPreference> userReviewPreferenceProvider) {
        return proxyProvidesUserRepository(module, contextProvider.get(), userPreferenceProvider.get(), userReviewPreferenceProvider.get());
    }

    public static RepositoryModule_ProvidesUserRepositoryFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<UserPreference> userPreferenceProvider, Provider<UserReviewPreference> userReviewPreferenceProvider) {
        return new RepositoryModule_ProvidesUserRepositoryFactory(module, contextProvider, userPreferenceProvider, userReviewPreferenceProvider);
    }

    /**
     * Takes already-resolved values, so it can be called with dependencies obtained elsewhere; it
     * passes them to the module in the same order it receives them.
     */
    public static UserRepository proxyProvidesUserRepository(RepositoryModule instance, Context context, UserPreference userPreference, UserReviewPreference userReviewPreference) {
        return Preconditions.checkNotNull(instance.providesUserRepository(context, userPreference, userReviewPreference), "Cannot return null from a non-@Nullable @Provides method");
    }
}
