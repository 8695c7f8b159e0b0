/*
 * Fills a NoConsentNudgingActivity's injected members from two providers. The dispatching Android
 * injector is set through the AppCompat activity helper, and then the consent manager is set by a
 * direct field write. The constructor and create only store the providers, and nothing is fetched
 * from them until injectMembers runs.
 */
package com.ixtafen.weeronline.screen.startup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import dalvatia.network.consent.ConsentManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoConsentNudgingActivity_MembersInjector implements MembersInjector<NoConsentNudgingActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public NoConsentNudgingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  // Does the same as the constructor, but exposes the result only as a MembersInjector.
  public static MembersInjector<NoConsentNudgingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new NoConsentNudgingActivity_MembersInjector(androidInjectorProvider, consentManagerProvider);
  }

  // Each call reads both providers again. The android injector is set before
  // consentManager is assigned.
  @Override
  public void injectMembers(NoConsentNudgingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  // Can be called on its own to set just the consent manager, leaving the android injector
  // untouched.
  public static void injectConsentManager(NoConsentNudgingActivity instance,
      ConsentManager consentManager) {
    // This plain field write means consentManager must not be private, so this class in the same
    // package can reach it.
    instance.consentManager = consentManager;
  }
}
