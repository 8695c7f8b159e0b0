/*
 * Dagger members injector for WidgetProvider: each injectMembers call takes a fresh value from its
 * single WidgetProviderHelper provider and assigns it to the widgetProviderHelper field through
 * the static injectWidgetProviderHelper.
 */
package com.ixtafen.weeronline.widget;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WidgetProvider_MembersInjector implements MembersInjector<WidgetProvider> {
    public final Provider<WidgetProviderHelper> providerHelperProvider;

    public WidgetProvider_MembersInjector(Provider<WidgetProviderHelper> provider) {
        this.providerHelperProvider = provider;
    }

    public static MembersInjector<WidgetProvider> create(Provider<WidgetProviderHelper> provider) {
        return new WidgetProvider_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WidgetProvider widgetProvider) {
        injectWidgetProviderHelper(widgetProvider, this.providerHelperProvider.get());
    }

    /**
     * Static so that it can be called without an injector; it writes the field directly, with no
     * null check.
     */
    public static void injectWidgetProviderHelper(WidgetProvider widgetProvider, WidgetProviderHelper widgetProviderHelper) {
        widgetProvider.widgetProviderHelper = widgetProviderHelper;
    }
}
