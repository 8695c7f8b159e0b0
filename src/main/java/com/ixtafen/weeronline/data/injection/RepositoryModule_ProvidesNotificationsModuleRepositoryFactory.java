/*
 * Supplies NotificationsRepository to Dagger from
 * RepositoryModule.providesNotificationsModuleRepository, which takes no arguments, so the module
 * is the only state held. The static method can also be called directly with a module instance.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.notifications.NotificationsRepository;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesNotificationsModuleRepositoryFactory implements Factory<NotificationsRepository> {
    public final RepositoryModule module;

    public RepositoryModule_ProvidesNotificationsModuleRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public NotificationsRepository get() {
        // No caching happens here; every get() asks the module again.
        return providesNotificationsModuleRepository(module);
    }

    public static RepositoryModule_ProvidesNotificationsModuleRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidesNotificationsModuleRepositoryFactory(module);
    }

    public static NotificationsRepository providesNotificationsModuleRepository(RepositoryModule module) {
        NotificationsRepository repository = module.providesNotificationsModuleRepository();
        // Turns a null repository into a NullPointerException so it never reaches an injection
        // site.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

}
