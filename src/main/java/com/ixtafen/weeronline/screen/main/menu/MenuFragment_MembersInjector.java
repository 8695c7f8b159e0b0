package com.ixtafen.weeronline.screen.main.menu;

import dalvatia.network.consent.ConsentManager;

/**
 * Sets MenuFragment's own injected field; the inherited ones go through BaseFragment's injector.
 */
public final class MenuFragment_MembersInjector {
  private MenuFragment_MembersInjector() {}

  public static void injectConsentManager(MenuFragment instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
