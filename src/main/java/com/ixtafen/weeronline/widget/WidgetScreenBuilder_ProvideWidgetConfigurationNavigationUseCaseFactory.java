/*
 * Dagger factory for WidgetConfigurationNavigationUseCase that delegates to a provide method on a
 * WidgetScreenBuilder module instance. get resolves a Navigation from its provider and hands it,
 * together with the builder, to the static provide method, which calls the builder and checks the
 * result. Nothing is cached here, so each get returns whatever the builder gives back for that
 * call.
 */
package com.ixtafen.weeronline.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.widget.navigation.WidgetConfigurationNavigationUseCase;

import dagger.internal.Provider;

public final class WidgetScreenBuilder_ProvideWidgetConfigurationNavigationUseCaseFactory implements Factory<WidgetConfigurationNavigationUseCase> {
    /**
     * The module instance is held directly, not through a Provider, because it is the object whose
     * method gets called, not a dependency to resolve.
     */
    public final WidgetScreenBuilder builder;
    public final Provider<Navigation> navigationProvider;

    @Override
    public WidgetConfigurationNavigationUseCase get() {
        return provideWidgetConfigurationNavigationUseCase(this.builder, this.navigationProvider.get());
    }

    public WidgetScreenBuilder_ProvideWidgetConfigurationNavigationUseCaseFactory(WidgetScreenBuilder widgetScreenBuilder, Provider<Navigation> provider) {
        this.builder = widgetScreenBuilder;
        this.navigationProvider = provider;
    }

    public static WidgetScreenBuilder_ProvideWidgetConfigurationNavigationUseCaseFactory create(WidgetScreenBuilder widgetScreenBuilder, Provider<Navigation> provider) {
        return new WidgetScreenBuilder_ProvideWidgetConfigurationNavigationUseCaseFactory(widgetScreenBuilder, provider);
    }

    public static WidgetConfigurationNavigationUseCase provideWidgetConfigurationNavigationUseCase(WidgetScreenBuilder widgetScreenBuilder, Navigation navigation) {
        // The builder method runs again on every call. Its result passes through Preconditions.checkNotNullFromProvides before
        // being returned.
        WidgetConfigurationNavigationUseCase useCase = widgetScreenBuilder.provideWidgetConfigurationNavigationUseCase(navigation);
        // Dagger's checkNotNullFromProvides throws if the builder returned null, so null never
        // leaves this factory.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
