/*
 * Supplies a StartupHelper to Dagger. It takes no providers and simply calls the module's
 * providesDeviceConfigProvider, refusing a null result.
 */
package com.ixtafen.weeronline.screen.startup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupScreenBuilder_ProvidesDeviceConfigProviderFactory implements Factory<StartupHelper> {
    public final StartupScreenBuilder module;

    @Override
    public StartupHelper get() {
        // With no providers, each get() asks the module directly, so whether one StartupHelper is
        // reused or a new one is built is decided by the module's method.
        return providesDeviceConfigProvider(this.module);
    }

    public StartupScreenBuilder_ProvidesDeviceConfigProviderFactory(StartupScreenBuilder startupScreenBuilder) {
        this.module = startupScreenBuilder;
    }

    public static StartupScreenBuilder_ProvidesDeviceConfigProviderFactory create(StartupScreenBuilder startupScreenBuilder) {
        return new StartupScreenBuilder_ProvidesDeviceConfigProviderFactory(startupScreenBuilder);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static StartupHelper providesDeviceConfigProvider(StartupScreenBuilder startupScreenBuilder) {
        StartupHelper startupHelper = startupScreenBuilder.providesDeviceConfigProvider();
        // Throws a NullPointerException when the module returned null, so callers never receive
        // null.
        Preconditions.checkNotNullFromProvides(startupHelper);
        return startupHelper;
    }
}
