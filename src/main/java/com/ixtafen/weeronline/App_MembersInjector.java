/*
 * Fills the injectable fields of an App instance from thirteen providers that are stored when the
 * injector is built. The constructor, or create, only keeps the providers. injectMembers then asks
 * each provider for a value and hands it to a static setter that writes the matching App field.
 * The IAP status and the consent manager are the exceptions: they are wrapped as Lazy, so neither
 * is built during injection. The static setters can also be called on their own to set a single
 * field.
 */
package com.ixtafen.weeronline;

import androidx.work.WorkerFactory;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.analytics.locations.LocationsCountUserPropertySetter;
import com.ixtafen.weeronline.analytics.notifications.AppNotificationSubscriptionChecker;
import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter;
import com.ixtafen.weeronline.data.persistence.PreferenceFiles;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.facebook.FacebookConsentController;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdTargeting;
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import dalvatia.network.consent.ConsentManager;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerApplication uses to inject Android
   * framework classes. It is read only inside injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  /**
   * Kept as a Provider and turned into a new Lazy on each injection, so App receives a handle
   * instead of an IAPStatus built at injection time.
   */
  public final Provider<IAPStatus> iapStatusProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Wrapped lazily like iapStatusProvider, so no ConsentManager is created while App is being
   * injected.
   */
  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<AdParameters> adParametersProvider;

  public final Provider<IpnAdsSettings> ipnAdsSettingsProvider;

  public final Provider<IpnAdTargeting> ipnAdTargetingProvider;

  public final Provider<FacebookConsentController> facebookConsentControllerProvider;

  public final Provider<WorkerFactory> workerFactoryProvider;

  public final Provider<AppNotificationSubscriptionChecker> notificationSubscriptionCheckerProvider;

  public final Provider<SettingsUserPropertiesSetter> settingsUserPropertiesSetterProvider;

  public final Provider<PreferenceFiles> preferenceFilesProvider;

  public final Provider<LocationsCountUserPropertySetter> locationsCountUserPropertySetterProvider;

  /**
   * Stores the providers without calling any of them. Nothing is resolved until injectMembers
   * runs.
   */
  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<IAPStatus> iapStatusProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider, Provider<AdParameters> adParametersProvider,
      Provider<IpnAdsSettings> ipnAdsSettingsProvider,
      Provider<IpnAdTargeting> ipnAdTargetingProvider,
      Provider<FacebookConsentController> facebookConsentControllerProvider,
      Provider<WorkerFactory> workerFactoryProvider,
      Provider<AppNotificationSubscriptionChecker> notificationSubscriptionCheckerProvider,
      Provider<SettingsUserPropertiesSetter> settingsUserPropertiesSetterProvider,
      Provider<PreferenceFiles> preferenceFilesProvider,
      Provider<LocationsCountUserPropertySetter> locationsCountUserPropertySetterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.iapStatusProvider = iapStatusProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.adParametersProvider = adParametersProvider;
    this.ipnAdsSettingsProvider = ipnAdsSettingsProvider;
    this.ipnAdTargetingProvider = ipnAdTargetingProvider;
    this.facebookConsentControllerProvider = facebookConsentControllerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.notificationSubscriptionCheckerProvider = notificationSubscriptionCheckerProvider;
    this.settingsUserPropertiesSetterProvider = settingsUserPropertiesSetterProvider;
    this.preferenceFilesProvider = preferenceFilesProvider;
    this.locationsCountUserPropertySetterProvider = locationsCountUserPropertySetterProvider;
  }

  /**
   * Returns a new injector on every call. Its return type is MembersInjector<App>, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<IAPStatus> iapStatusProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider, Provider<AdParameters> adParametersProvider,
      Provider<IpnAdsSettings> ipnAdsSettingsProvider,
      Provider<IpnAdTargeting> ipnAdTargetingProvider,
      Provider<FacebookConsentController> facebookConsentControllerProvider,
      Provider<WorkerFactory> workerFactoryProvider,
      Provider<AppNotificationSubscriptionChecker> notificationSubscriptionCheckerProvider,
      Provider<SettingsUserPropertiesSetter> settingsUserPropertiesSetterProvider,
      Provider<PreferenceFiles> preferenceFilesProvider,
      Provider<LocationsCountUserPropertySetter> locationsCountUserPropertySetterProvider) {
    return new App_MembersInjector(dispatchingInjectorProvider, iapStatusProvider, userRepositoryProvider, consentManagerProvider, adParametersProvider, ipnAdsSettingsProvider, ipnAdTargetingProvider, facebookConsentControllerProvider, workerFactoryProvider, notificationSubscriptionCheckerProvider, settingsUserPropertiesSetterProvider, preferenceFilesProvider, locationsCountUserPropertySetterProvider);
  }

  /**
   * Resolves the providers in the listed order and writes each result into instance. A second call
   * asks every eager provider again and replaces the stored fields.
   */
  @Override
  public void injectMembers(App instance) {
    // Assigned through DaggerApplication's own injector, its field being package-private.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get() on the Lazy calls
    // iapStatusProvider once. Later calls return that same cached object, and nothing is created
    // at this point.
    injectIapStatusLazy(instance, DoubleCheck.lazy(iapStatusProvider));
    // Eager: userRepositoryProvider.get() runs now, so any cost or exception from building the
    // repository occurs during injection rather than on first use.
    injectUserRepository(instance, userRepositoryProvider.get());
    // Same lazy wrapping as the IAP status. The ConsentManager is obtained only when App first
    // calls get() on the Lazy, and every later get() returns the same instance.
    injectConsentManagerLazy(instance, DoubleCheck.lazy(consentManagerProvider));
    injectAdParameters(instance, adParametersProvider.get());
    injectIpnAdsSettings(instance, ipnAdsSettingsProvider.get());
    injectIpnAdTargeting(instance, ipnAdTargetingProvider.get());
    injectFacebookConsentController(instance, facebookConsentControllerProvider.get());
    // Resolved eagerly like the remaining fields. This class only stores the WorkerFactory on App
    // and does not register it anywhere.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectNotificationSubscriptionChecker(instance, notificationSubscriptionCheckerProvider.get());
    injectSettingsUserPropertiesSetter(instance, settingsUserPropertiesSetterProvider.get());
    injectPreferenceFiles(instance, preferenceFilesProvider.get());
    injectLocationsCountUserPropertySetter(instance, locationsCountUserPropertySetterProvider.get());
  }

  /**
   * Each static setter below assigns one App field directly. That works only because those fields
   * are not private and App shares this package. A null argument is stored as null without any
   * check.
   */
  public static void injectAdParameters(App instance, AdParameters adParameters) {
    instance.adParameters = adParameters;
  }

  /**
   * Stores the Lazy handle itself, not a ConsentManager. App has to call get() on it to obtain the
   * instance.
   */
  public static void injectConsentManagerLazy(App instance,
      Lazy<ConsentManager> consentManagerLazy) {
    instance.consentManagerLazy = consentManagerLazy;
  }

  public static void injectFacebookConsentController(App instance,
      FacebookConsentController facebookConsentController) {
    instance.facebookConsentController = facebookConsentController;
  }

  /**
   * Stores the Lazy handle; the IAPStatus is built on the first get() and reused after that.
   */
  public static void injectIapStatusLazy(App instance, Lazy<IAPStatus> iapStatusLazy) {
    instance.iapStatusLazy = iapStatusLazy;
  }

  public static void injectIpnAdTargeting(App instance, IpnAdTargeting ipnAdTargeting) {
    instance.ipnAdTargeting = ipnAdTargeting;
  }

  public static void injectIpnAdsSettings(App instance, IpnAdsSettings ipnAdsSettings) {
    instance.ipnAdsSettings = ipnAdsSettings;
  }

  public static void injectLocationsCountUserPropertySetter(App instance,
      LocationsCountUserPropertySetter locationsCountUserPropertySetter) {
    instance.locationsCountUserPropertySetter = locationsCountUserPropertySetter;
  }

  public static void injectNotificationSubscriptionChecker(App instance,
      AppNotificationSubscriptionChecker notificationSubscriptionChecker) {
    instance.notificationSubscriptionChecker = notificationSubscriptionChecker;
  }

  public static void injectPreferenceFiles(App instance, PreferenceFiles preferenceFiles) {
    instance.preferenceFiles = preferenceFiles;
  }

  public static void injectSettingsUserPropertiesSetter(App instance,
      SettingsUserPropertiesSetter settingsUserPropertiesSetter) {
    instance.settingsUserPropertiesSetter = settingsUserPropertiesSetter;
  }

  public static void injectUserRepository(App instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Unlike the two lazy fields, this receives an already-built WorkerFactory.
   */
  public static void injectWorkerFactory(App instance, WorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
