package com.ixtafen.weeronline.screen.main.menu.subscription;

import dalvatia.network.consent.ConsentManager;

/**
 * Sets the subscription fragment's own injected field; the base fragment's fields go through
 * BaseFragment_MembersInjector.
 */
public final class SubscriptionFragment_MembersInjector {
    private SubscriptionFragment_MembersInjector() {
    }

    public static void injectConsentManager(SubscriptionFragment instance, ConsentManager consentManager) {
        instance.consentManager = consentManager;
    }
}
