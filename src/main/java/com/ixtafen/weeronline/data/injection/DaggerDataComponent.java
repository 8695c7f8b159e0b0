/*
 * Builds the data layer's Dagger component. Builder collects five modules, build() checks or
 * defaults them, and DataComponentImpl turns each module method into a Provider linked to the
 * providers it depends on. The constructor only wires providers together, and nothing is created
 * until an accessor calls get(), which then resolves the chain of dependencies it needs. Because
 * the providers are wrapped in DoubleCheck, each binding except the forecast repository is created
 * once per component and then shared. For example, one OkHttp Cache and one user agent feed all
 * five network APIs that take them.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtafen.weeronline.data.AppLocaleProvider;
import com.ixtafen.weeronline.data.CmsLocaleProvider;
import com.ixtafen.weeronline.data.ForecastDataVariant;
import com.ixtafen.weeronline.data.api.CmsApi;
import com.ixtafen.weeronline.data.api.DayLightApi;
import com.ixtafen.weeronline.data.api.ForecastApi;
import com.ixtafen.weeronline.data.persistence.PlacePreference;
import com.ixtafen.weeronline.data.persistence.PreferenceFiles;
import com.ixtafen.weeronline.data.persistence.PreferenceFiles_Factory;
import com.ixtafen.weeronline.data.persistence.WolDatabase;
import com.ixtafen.weeronline.data.precipitation.PrecipitationApi;
import com.ixtafen.weeronline.data.repository.ContentRepository;
import com.ixtafen.weeronline.data.repository.ForecastRepository;
import com.ixtafen.weeronline.data.repository.NewsRepository;
import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.widget.WidgetPreference;
import com.ixtafen.weeronline.data.widget.WidgetRepository;
import com.ixtafen.weeronline.data.wintersport.WinterSportApi;
import com.ixtafen.weeronline.data.wintersport.WinterSportRepository;
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository;
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository;
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider;

import dagger.internal.Provider;

import dalvatia.network.search.SearchApi;

import java.util.Objects;

import dagger.internal.DoubleCheck;

import okhttp3.Cache;

public final class DaggerDataComponent {
  /**
   * Each call returns a new Builder with every module unset, so separate builders never share
   * modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The module fields are public, so code can assign them directly and skip the setters' null
     * checks; build() still checks or defaults each one.
     */
    public DataModule dataModule;

    public NetworkModule networkModule;

    public PersistenceModule persistenceModule;

    public RepositoryModule repositoryModule;

    public FlavorOverridesModule flavorOverridesModule;

    public Builder dataModule(DataModule dataModule) {
      // A null argument fails here with NullPointerException, so a module can only be null at
      // build() if its setter was never called or the field was cleared directly.
      Objects.requireNonNull(dataModule);
      this.dataModule = dataModule;
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      Objects.requireNonNull(networkModule);
      this.networkModule = networkModule;
      return this;
    }

    public Builder persistenceModule(PersistenceModule persistenceModule) {
      Objects.requireNonNull(persistenceModule);
      this.persistenceModule = persistenceModule;
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Objects.requireNonNull(repositoryModule);
      this.repositoryModule = repositoryModule;
      return this;
    }

    public Builder flavorOverridesModule(FlavorOverridesModule flavorOverridesModule) {
      Objects.requireNonNull(flavorOverridesModule);
      this.flavorOverridesModule = flavorOverridesModule;
      return this;
    }

    /**
     * DataModule, NetworkModule and RepositoryModule go through Preconditions.checkBuilderRequirement because nothing here
     * creates them. PersistenceModule and FlavorOverridesModule fall back to a new no-argument
     * instance when unset. Calling build() twice hands the same module instances to both
     * components.
     */
    public DataComponent build() {
      // The checks run in the order data, network, repository, so when several modules are missing
      // only the first of these is reported.
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      if (flavorOverridesModule == null) {
        this.flavorOverridesModule = new FlavorOverridesModule();
      }
      // Argument order must match the DataComponentImpl constructor: data, network, persistence,
      // repository, flavor overrides.
      return new DataComponentImpl(dataModule, networkModule, persistenceModule, repositoryModule, flavorOverridesModule);
    }
  }

  /**
   * Holds one provider per binding, each wrapped by DoubleCheck.provider. Every interface method
   * reads from these providers except forecastRepository(), which has no stored provider.
   */
  public static final class DataComponentImpl implements DataComponent {
    /**
     * Kept after construction only for forecastRepository(); the other modules live on solely
     * inside the factories that captured them.
     */
    public final RepositoryModule repositoryModule;

    /**
     * Shared by the place and widget repositories, so both work on one database object.
     */
    public final Provider<WolDatabase> wolDatabaseProvider;

    public final Provider<PreferenceFiles> preferenceFilesProvider;

    public final Provider<WinterSportRepository> winterSportRepositoryProvider;

    public final Provider<Context> contextProvider;

    /**
     * Holds the AppLocaleProvider binding; the place repository and appLocaleProvider() read the
     * same cached value.
     */
    public final Provider<AppLocaleProvider> appLocaleFactory;

    public final Provider<ContentRepository> contentRepositoryProvider;

    public final Provider<ForecastDataVariant> forecastDataVariantProvider;

    public final Provider<WinterSportApi> winterSportApiProvider;

    /**
     * Passed to both the my-places and notification-types data sources, so those two see the same
     * PlaceRepository.
     */
    public final Provider<PlaceRepository> placeRepositoryProvider;

    public final Provider<CmsApi> cmsApiProvider;

    public final Provider<CmsLocaleProvider> cmsLocaleProvider;

    public final Provider<PlacePreference> placePreferenceProvider;

    public final Provider<SearchApi> searchApiProvider;

    public final Provider<PrecipitationRepository> precipitationRepositoryProvider;

    /**
     * This and languageCodeProvider are both Provider<String> built from different module methods,
     * so swapping them when wiring would still compile.
     */
    public final Provider<String> userAgentProvider;

    public final Provider<DayLightApi> dayLightApiProvider;

    public final Provider<NotificationsRepository> notificationsRepositoryProvider;

    /**
     * One Cache is shared by the DayLight, Cms, Forecast, Precipitation and WinterSport APIs,
     * since all five factories take this same provider.
     */
    public final Provider<Cache> okHttpCacheProvider;

    public final Provider<WidgetRepository> widgetRepositoryProvider;

    public final Provider<String> languageCodeProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider;

    public final Provider<ForecastApi> forecastApiProvider;

    public final Provider<WidgetPreference> widgetPreferenceProvider;

    public final Provider<MyPlacesDataSource> myPlacesDataSourceProvider;

    public final Provider<FirebaseSupportDataProvider> firebaseSupportProvider;

    public final Provider<PrecipitationApi> precipitationApiProvider;

    public final Provider<NewsRepository> weatherNewsRepositoryProvider;

    public DataComponentImpl(DataModule dataModuleParam, NetworkModule networkModuleParam,
        PersistenceModule persistenceModuleParam, RepositoryModule repositoryModuleParam,
        FlavorOverridesModule flavorOverridesModuleParam) {
      this.repositoryModule = repositoryModuleParam;
      // Order matters here. Each provider must be assigned before a later statement hands it to a
      // factory, because a final field read before its assignment in the constructor is null and
      // the factory would keep that null. For instance, contextProvider is set just before
      // okHttpCacheProvider, which takes it.
      this.searchApiProvider = DoubleCheck.provider(NetworkModule_ProvidesSearchApiFactory.create(networkModuleParam));
      this.contextProvider = DoubleCheck.provider(DataModule_ProvidesContextFactory.create(dataModuleParam));
      // Only wiring happens here; the Cache is built on the first get() that reaches this
      // provider.
      this.okHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpCacheFactory.create(networkModuleParam, contextProvider));
      this.userAgentProvider = DoubleCheck.provider(NetworkModule_ProvidesUserAgentFactory.create(networkModuleParam));
      this.dayLightApiProvider = DoubleCheck.provider(NetworkModule_ProvidesDayLightApiFactory.create(networkModuleParam, okHttpCacheProvider, userAgentProvider));
      this.sharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvidesSharedPreferenceFactory.create(dataModuleParam));
      this.preferenceFilesProvider = DoubleCheck.provider(PreferenceFiles_Factory.create(contextProvider, sharedPreferencesProvider));
      this.placePreferenceProvider = DoubleCheck.provider(PersistenceModule_ProvidesPlacePreferenceFactory.create(persistenceModuleParam, preferenceFilesProvider));
      // Resolving the database first resolves context and placePreference, which in turn pull in
      // preferenceFiles and sharedPreferences.
      this.wolDatabaseProvider = DoubleCheck.provider(PersistenceModule_ProvidesWolDatabaseFactory.create(persistenceModuleParam, contextProvider, placePreferenceProvider));
      this.appLocaleFactory = DoubleCheck.provider(RepositoryModule_ProvidesAppLocaleProviderFactory.create(repositoryModuleParam));
      // On the first placeRepository() call this resolves searchApi, dayLightApi (cache, which
      // needs context, and userAgent), wolDatabase (context, placePreference, preferenceFiles,
      // sharedPreferences), placePreference and appLocale. Context is reached on several of these
      // paths, but DoubleCheck builds it once and hands back the cached value afterwards.
      this.placeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesLocationRepositoryFactory.create(repositoryModuleParam, searchApiProvider, dayLightApiProvider, wolDatabaseProvider, placePreferenceProvider, appLocaleFactory));
      this.cmsApiProvider = DoubleCheck.provider(NetworkModule_ProvidesCmsApiFactory.create(networkModuleParam, okHttpCacheProvider, userAgentProvider));
      this.forecastApiProvider = DoubleCheck.provider(NetworkModule_ProvidesForecastApiFactory.create(networkModuleParam, okHttpCacheProvider, userAgentProvider));
      this.cmsLocaleProvider = DoubleCheck.provider(FlavorOverridesModule_ProvidesCmsLocaleProviderFactory.create(flavorOverridesModuleParam));
      this.forecastDataVariantProvider = DoubleCheck.provider(RepositoryModule_ProvidesForecastDataVariantFactory.create(repositoryModuleParam));
      // forecastDataVariantProvider is assigned just above because the precipitation API is the
      // one network binding that also takes it.
      this.precipitationApiProvider = DoubleCheck.provider(NetworkModule_ProvidesPrecipitationIntensityApiFactory.create(networkModuleParam, okHttpCacheProvider, userAgentProvider, forecastDataVariantProvider));
      this.precipitationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPrecipitationRepositoryFactory.create(repositoryModuleParam, precipitationApiProvider));
      this.contentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesContentRepositoryFactory.create(repositoryModuleParam, contextProvider));
      // The news repository reuses the cached CmsApi and CmsLocaleProvider that
      // forecastRepository() also reads.
      this.weatherNewsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesWeatherNewsRepositoryFactory.create(repositoryModuleParam, cmsApiProvider, cmsLocaleProvider));
      this.widgetPreferenceProvider = DoubleCheck.provider(PersistenceModule_ProvidesWidgetPreferenceFactory.create(persistenceModuleParam, preferenceFilesProvider));
      this.widgetRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesWidgetRepositoryFactory.create(repositoryModuleParam, wolDatabaseProvider, widgetPreferenceProvider));
      this.languageCodeProvider = DoubleCheck.provider(RepositoryModule_ProvidesLanguageCodeFactory.create(repositoryModuleParam));
      this.winterSportApiProvider = DoubleCheck.provider(NetworkModule_ProvidesWinterSportApiFactory.create(networkModuleParam, okHttpCacheProvider, userAgentProvider));
      // The winter sport repository takes the language code, not the user agent, alongside its
      // API.
      this.winterSportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesWinterSportRepositoryFactory.create(repositoryModuleParam, languageCodeProvider, winterSportApiProvider));
      this.notificationsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesNotificationsModuleRepositoryFactory.create(repositoryModuleParam));
      this.myPlacesDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvidesMyPlacesDataSourceFactory.create(repositoryModuleParam, placeRepositoryProvider));
      this.notificationTypesDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvidesNotificationTypesDataSourceFactory.create(repositoryModuleParam, placeRepositoryProvider));
      this.firebaseSupportProvider = DoubleCheck.provider(DataModule_ProvidesFirebaseSupportDataProviderFactory.create(dataModuleParam));
    }

    @Override
    public AppLocaleProvider appLocaleProvider() {
      // Repeated calls on one component return the same instance, because DoubleCheck keeps the
      // first result; the other provider-backed accessors below behave the same way.
      return appLocaleFactory.get();
    }

    @Override
    public ContentRepository contentRepository() {
      return contentRepositoryProvider.get();
    }

    @Override
    public FirebaseSupportDataProvider firebaseSupportDataProvider() {
      return firebaseSupportProvider.get();
    }

    @Override
    public ForecastDataVariant forecastDataVariant() {
      return forecastDataVariantProvider.get();
    }

    @Override
    public ForecastRepository forecastRepository() {
      // Unlike the other accessors, this calls the module method on every invocation, so nothing
      // here reuses a returned repository. Its three inputs still come from cached providers and
      // are the same objects across calls.
      return RepositoryModule_ProvidesForecastRepositoryFactory.providesForecastRepository(repositoryModule, cmsApiProvider.get(), forecastApiProvider.get(), cmsLocaleProvider.get());
    }

    @Override
    public MyPlacesDataSource myPlacesDataSource() {
      return myPlacesDataSourceProvider.get();
    }

    @Override
    public NotificationTypesDataSource notificationTypesDataSource() {
      return notificationTypesDataSourceProvider.get();
    }

    @Override
    public NotificationsRepository notificationsRepository() {
      return notificationsRepositoryProvider.get();
    }

    @Override
    public PlaceRepository placeRepository() {
      return placeRepositoryProvider.get();
    }

    @Override
    public PrecipitationRepository precipitationRepository() {
      return precipitationRepositoryProvider.get();
    }

    @Override
    public PreferenceFiles preferenceFiles() {
      return preferenceFilesProvider.get();
    }

    @Override
    public SharedPreferences sharedPreference() {
      // Returns the same SharedPreferences object that preferenceFiles was built from.
      return sharedPreferencesProvider.get();
    }

    @Override
    public WidgetRepository widgetRepository() {
      return widgetRepositoryProvider.get();
    }

    @Override
    public WinterSportRepository winterSportRepository() {
      return winterSportRepositoryProvider.get();
    }

    @Override
    public NewsRepository weatherNewsRepository() {
      return weatherNewsRepositoryProvider.get();
    }
  }
}
