package com.ixtafen.weeronline.screen.startup;

import D.D_2;

/**
 * Despite its name, this factory yields a StartupHelper. The module method it calls takes no
 * dependencies.
 */
public final class StartupScreenBuilder_ProvidesDeviceConfigProviderFactory implements nf.b_2<StartupHelper> {
    public final StartupScreenBuilder module;

    @Override
    public StartupHelper get() {
        return providesDeviceConfigProvider(this.module);
    }

    public StartupScreenBuilder_ProvidesDeviceConfigProviderFactory(StartupScreenBuilder startupScreenBuilder) {
        this.module = startupScreenBuilder;
    }

    public static StartupScreenBuilder_ProvidesDeviceConfigProviderFactory create(StartupScreenBuilder startupScreenBuilder) {
        return new StartupScreenBuilder_ProvidesDeviceConfigProviderFactory(startupScreenBuilder);
    }

    /**
     * The module's result goes through D_2.r before it is returned.
     */
    public static StartupHelper providesDeviceConfigProvider(StartupScreenBuilder startupScreenBuilder) {
        StartupHelper startupHelper = startupScreenBuilder.providesDeviceConfigProvider();
        D_2.r(startupHelper);
        return startupHelper;
    }
}
