/*
 * Dagger members injector for WidgetDayPartProvider: each injectMembers call fetches a
 * WidgetProviderHelper from its one provider and stores it in the widgetProviderHelper field
 * through the static injectWidgetProviderHelper.
 */
package com.ixtafen.weeronline.widget;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WidgetDayPartProvider_MembersInjector implements MembersInjector<WidgetDayPartProvider> {
    public final Provider<WidgetProviderHelper> providerHelperProvider;

    public WidgetDayPartProvider_MembersInjector(Provider<WidgetProviderHelper> provider) {
        this.providerHelperProvider = provider;
    }

    public static MembersInjector<WidgetDayPartProvider> create(Provider<WidgetProviderHelper> provider) {
        return new WidgetDayPartProvider_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WidgetDayPartProvider widgetDayPartProvider) {
        injectWidgetProviderHelper(widgetDayPartProvider, this.providerHelperProvider.get());
    }

    /**
     * Can be used without an injector instance; it assigns whatever is passed, including null.
     */
    public static void injectWidgetProviderHelper(WidgetDayPartProvider widgetDayPartProvider, WidgetProviderHelper widgetProviderHelper) {
        widgetDayPartProvider.widgetProviderHelper = widgetProviderHelper;
    }
}
