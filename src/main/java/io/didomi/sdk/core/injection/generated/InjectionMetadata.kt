/*
 * Wires dependencies into SDK entry points and screens by pulling each one from a
 * DependencyContainer and handing it to the target through a setter. A caller that holds an object
 * of one of the listed classes looks up that class in INJECTORS and calls the lambda it finds with
 * the object and the container. The lambda casts the object to the key class and passes it to the
 * matching inject function. That function runs one container lookup per dependency and stores the
 * result on the target. No state is kept here between calls, so every run resolves its
 * dependencies from whatever container is passed in.
 */
package io.didomi.sdk.core.injection.generated

import android.content.SharedPreferences
import io.didomi.sdk.AdditionalDataProcessingDetailFragment
import io.didomi.sdk.ConfigurationRepository
import io.didomi.sdk.ConnectivityHelper
import io.didomi.sdk.ConsentNoticeBottomFragment
import io.didomi.sdk.ConsentNoticePopupFragment
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.ConsentViewModel
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.DcsRepository
import io.didomi.sdk.DependencyContainer
import io.didomi.sdk.DeviceStorageDisclosureFragment
import io.didomi.sdk.Didomi
import io.didomi.sdk.GcmRepository
import io.didomi.sdk.HttpRequestHelper
import io.didomi.sdk.IabStorageRepository
import io.didomi.sdk.JavaScriptEngine
import io.didomi.sdk.LanguagesHelper
import io.didomi.sdk.MetricsApiEventsRepository
import io.didomi.sdk.MultiUserSyncManager
import io.didomi.sdk.NavigationManager
import io.didomi.sdk.PurposeCategoryFragment
import io.didomi.sdk.PurposeDetailFragment
import io.didomi.sdk.PurposeVendorsFragment
import io.didomi.sdk.PurposesFragment
import io.didomi.sdk.PurposesTranslationsRepository
import io.didomi.sdk.RemoteFilesHelper
import io.didomi.sdk.ResourcesHelper
import io.didomi.sdk.SdkStorageDisclosureFragment
import io.didomi.sdk.SelectedDisclosureContentFragment
import io.didomi.sdk.SyncManager
import io.didomi.sdk.TVPurposeCategoryFragment
import io.didomi.sdk.TVPurposesFragment
import io.didomi.sdk.TVVendorsFragment
import io.didomi.sdk.TokenRepository
import io.didomi.sdk.UiProvider
import io.didomi.sdk.UiStateRepository
import io.didomi.sdk.UserChoicesInfoProvider
import io.didomi.sdk.UserInfoFragment
import io.didomi.sdk.UserRepository2
import io.didomi.sdk.UserStatusRepository
import io.didomi.sdk.UserStorageRepository
import io.didomi.sdk.VendorDetailFragment
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.VendorsFragment
import io.didomi.sdk.WebViewUIFragment
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.core.annotation.IoDispatcher
import io.didomi.sdk.core.annotation.MainDispatcher
import io.didomi.sdk.notice.ctv.TVConsentNoticeFragment
import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity
import io.didomi.sdk.ui.activity.JsonLayoutActivity
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Kotlin object, so there is one shared instance; its only member state is the read-only INJECTORS
 * map, built once when the object is first used.
 */
object InjectionMetadata {
    // Maps each injectable class to the function that fills in its dependencies
    @JvmField
    val INJECTORS: Map<Class<*>, (Any, DependencyContainer) -> Unit> = mapOf(
        Didomi::class.java to { target, container -> injectDidomi(target as Didomi, container) },
        TVConsentNoticeFragment::class.java to { target, container -> injectTVConsentNoticeFragment(target as TVConsentNoticeFragment, container) },
        ConsentNoticeBottomFragment::class.java to { target, container -> injectConsentNoticeBottomFragment(target as ConsentNoticeBottomFragment, container) },
        ConsentNoticePopupFragment::class.java to { target, container -> injectConsentNoticePopupFragment(target as ConsentNoticePopupFragment, container) },
        TVPreferencesDialogActivity::class.java to { target, container -> injectTVPreferencesDialogActivity(target as TVPreferencesDialogActivity, container) },
        TVPurposeCategoryFragment::class.java to { target, container -> injectTVPurposeCategoryFragment(target as TVPurposeCategoryFragment, container) },
        TVPurposesFragment::class.java to { target, container -> injectTVPurposesFragment(target as TVPurposesFragment, container) },
        AdditionalDataProcessingDetailFragment::class.java to { target, container -> injectAdditionalDataProcessingDetailFragment(target as AdditionalDataProcessingDetailFragment, container) },
        PurposeCategoryFragment::class.java to { target, container -> injectPurposeCategoryFragment(target as PurposeCategoryFragment, container) },
        PurposeDetailFragment::class.java to { target, container -> injectPurposeDetailFragment(target as PurposeDetailFragment, container) },
        PurposeVendorsFragment::class.java to { target, container -> injectPurposeVendorsFragment(target as PurposeVendorsFragment, container) },
        PurposesFragment::class.java to { target, container -> injectPurposesFragment(target as PurposesFragment, container) },
        SdkStorageDisclosureFragment::class.java to { target, container -> injectSdkStorageDisclosureFragment(target as SdkStorageDisclosureFragment, container) },
        JsonLayoutActivity::class.java to { target, container -> injectJsonLayoutActivity(target as JsonLayoutActivity, container) },
        UserInfoFragment::class.java to { target, container -> injectUserInfoFragment(target as UserInfoFragment, container) },
        TVVendorsFragment::class.java to { target, container -> injectTVVendorsFragment(target as TVVendorsFragment, container) },
        DeviceStorageDisclosureFragment::class.java to { target, container -> injectDeviceStorageDisclosureFragment(target as DeviceStorageDisclosureFragment, container) },
        SelectedDisclosureContentFragment::class.java to { target, container -> injectSelectedDisclosureContentFragment(target as SelectedDisclosureContentFragment, container) },
        VendorDetailFragment::class.java to { target, container -> injectVendorDetailFragment(target as VendorDetailFragment, container) },
        VendorsFragment::class.java to { target, container -> injectVendorsFragment(target as VendorsFragment, container) },
        WebViewUIFragment::class.java to { target, container -> injectWebViewUIFragment(target as WebViewUIFragment, container) },
    )

    /**
     * Sets all 29 dependencies on the SDK entry object, far more than any screen receives. It
     * takes in repositories, helpers, storage, sync managers, UI and navigation services, and the
     * two coroutine dispatchers. Each setter gets the value returned by its own container.get
     * call, so a setter can run only after the get before it has returned. Whether two calls share
     * one instance depends on the container, not on this code.
     */
    fun injectDidomi(target: Didomi, container: DependencyContainer) {
        target.setApiEventsRepository(container.get(ApiEventsRepository::class.java))
        target.setMetricsApiEventsRepository(container.get(MetricsApiEventsRepository::class.java))
        target.setConfigurationRepository(container.get(ConfigurationRepository::class.java))
        target.setPurposesTranslationsRepository(container.get(PurposesTranslationsRepository::class.java))
        target.setConnectivityHelper(container.get(ConnectivityHelper::class.java))
        target.setConsentRepository(container.get(ConsentRepository::class.java))
        target.setContextHelper(container.get(ContextHelper::class.java))
        target.setGcmRepository(container.get(GcmRepository::class.java))
        target.setHttpRequestHelper(container.get(HttpRequestHelper::class.java))
        target.setLanguagesHelper(container.get(LanguagesHelper::class.java))
        target.setRemoteFilesHelper(container.get(RemoteFilesHelper::class.java))
        target.setResourcesHelper(container.get(ResourcesHelper::class.java))
        // SharedPreferences is a platform type, so it is looked up by the same class key as the
        // SDK's own types.
        target.setSharedPreferences(container.get(SharedPreferences::class.java))
        target.setSyncManager(container.get(SyncManager::class.java))
        target.setMultiUserSyncManager(container.get(MultiUserSyncManager::class.java))
        target.setIabStorageRepository(container.get(IabStorageRepository::class.java))
        target.setUiStateRepository(container.get(UiStateRepository::class.java))
        target.setUiProvider(container.get(UiProvider::class.java))
        target.setUserChoicesInfoProvider(container.get(UserChoicesInfoProvider::class.java))
        target.setUserStatusRepository(container.get(UserStatusRepository::class.java))
        // The setter is called setUserRepository, but the value is looked up under the key
        // UserRepository2, so a binding registered under another user repository class would not
        // be found here.
        target.setUserRepository(container.get(UserRepository2::class.java))
        target.setUserStorageRepository(container.get(UserStorageRepository::class.java))
        target.setVendorRepository(container.get(VendorRepository::class.java))
        target.setNavigationManager(container.get(NavigationManager::class.java))
        target.setDcsRepository(container.get(DcsRepository::class.java))
        target.setTokenRepository(container.get(TokenRepository::class.java))
        target.setJavaScriptEngine(container.get(JavaScriptEngine::class.java))
        // Two dependencies share the type CoroutineDispatcher, so this call and the next pass an
        // annotation class as a second key to tell the IO binding from the main-thread binding.
        // With the class key alone the two could not be told apart.
        target.setIoDispatcher(container.get(CoroutineDispatcher::class.java, IoDispatcher::class.java))
        // Same lookup as the line above but qualified with MainDispatcher, so the target receives
        // two separately keyed dispatchers.
        target.setMainDispatcher(container.get(CoroutineDispatcher::class.java, MainDispatcher::class.java))
    }

    /**
     * The TV notice screen receives only UiProvider and NavigationManager, with no
     * ConsentViewModel, unlike the phone notice fragments below.
     */
    fun injectTVConsentNoticeFragment(target: TVConsentNoticeFragment, container: DependencyContainer) {
        target.setUiProvider(container.get(UiProvider::class.java))
        target.setNavigationManager(container.get(NavigationManager::class.java))
    }

    /**
     * The bottom-sheet notice gets the same three services as the popup notice further down, only
     * in a different setter order; each get is independent, so the order changes only which lookup
     * runs first.
     */
    fun injectConsentNoticeBottomFragment(target: ConsentNoticeBottomFragment, container: DependencyContainer) {
        target.setUiProvider(container.get(UiProvider::class.java))
        target.setNavigationManager(container.get(NavigationManager::class.java))
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
    }

    fun injectConsentNoticePopupFragment(target: ConsentNoticePopupFragment, container: DependencyContainer) {
        target.setUiProvider(container.get(UiProvider::class.java))
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
        target.setNavigationManager(container.get(NavigationManager::class.java))
    }

    /**
     * The TV preferences dialog is an activity, not a fragment, but it is injected the same way
     * and receives the same two services as the TV notice.
     */
    fun injectTVPreferencesDialogActivity(target: TVPreferencesDialogActivity, container: DependencyContainer) {
        target.setUiProvider(container.get(UiProvider::class.java))
        target.setNavigationManager(container.get(NavigationManager::class.java))
    }

    /**
     * This and the TV purposes and TV vendors functions each set UiProvider alone, so those
     * screens hold no ConsentViewModel reference from here.
     */
    fun injectTVPurposeCategoryFragment(target: TVPurposeCategoryFragment, container: DependencyContainer) {
        target.setUiProvider(container.get(UiProvider::class.java))
    }

    fun injectTVPurposesFragment(target: TVPurposesFragment, container: DependencyContainer) {
        target.setUiProvider(container.get(UiProvider::class.java))
    }

    /**
     * Detail screens such as this one take both ConsentViewModel and UiProvider; each is resolved
     * by its own container.get call.
     */
    fun injectAdditionalDataProcessingDetailFragment(target: AdditionalDataProcessingDetailFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
        target.setUiProvider(container.get(UiProvider::class.java))
    }

    /**
     * This screen receives only the ConsentViewModel; any UI services it uses must come from
     * elsewhere, because none are set here.
     */
    fun injectPurposeCategoryFragment(target: PurposeCategoryFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
    }

    fun injectPurposeDetailFragment(target: PurposeDetailFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
    }

    fun injectPurposeVendorsFragment(target: PurposeVendorsFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
        target.setUiProvider(container.get(UiProvider::class.java))
    }

    /**
     * The purposes list is the only non-TV screen that gets NavigationManager without UiProvider;
     * it receives just the view model and navigation.
     */
    fun injectPurposesFragment(target: PurposesFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
        target.setNavigationManager(container.get(NavigationManager::class.java))
    }

    fun injectSdkStorageDisclosureFragment(target: SdkStorageDisclosureFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
        target.setUiProvider(container.get(UiProvider::class.java))
    }

    /**
     * JsonLayoutActivity is the only target other than Didomi that gets ConfigurationRepository
     * and LanguagesHelper; it receives no ConsentViewModel.
     */
    fun injectJsonLayoutActivity(target: JsonLayoutActivity, container: DependencyContainer) {
        target.setConfigurationRepository(container.get(ConfigurationRepository::class.java))
        target.setLanguagesHelper(container.get(LanguagesHelper::class.java))
        target.setUiProvider(container.get(UiProvider::class.java))
    }

    /**
     * The user info screen and the selected disclosure content screen each receive the
     * ConsentViewModel alone.
     */
    fun injectUserInfoFragment(target: UserInfoFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
    }

    fun injectTVVendorsFragment(target: TVVendorsFragment, container: DependencyContainer) {
        target.setUiProvider(container.get(UiProvider::class.java))
    }

    /**
     * The device storage disclosure screen and the SDK storage disclosure screen receive the same
     * pair: ConsentViewModel, then UiProvider.
     */
    fun injectDeviceStorageDisclosureFragment(target: DeviceStorageDisclosureFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
        target.setUiProvider(container.get(UiProvider::class.java))
    }

    fun injectSelectedDisclosureContentFragment(target: SelectedDisclosureContentFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
    }

    /**
     * The vendor detail and vendor list screens get the same pair as the disclosure screens, in
     * the same order.
     */
    fun injectVendorDetailFragment(target: VendorDetailFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
        target.setUiProvider(container.get(UiProvider::class.java))
    }

    fun injectVendorsFragment(target: VendorsFragment, container: DependencyContainer) {
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
        target.setUiProvider(container.get(UiProvider::class.java))
    }

    /**
     * The web view screen sets UiProvider before ConsentViewModel, the reverse of most screens;
     * the two lookups do not depend on each other, so only the call order changes.
     */
    fun injectWebViewUIFragment(target: WebViewUIFragment, container: DependencyContainer) {
        target.setUiProvider(container.get(UiProvider::class.java))
        target.setConsentViewModel(container.get(ConsentViewModel::class.java))
    }
}
