/*
 * Keeps the state of the my-places screen; acceptAction receives every screen action. ViewMyPlaces
 * starts collecting saved places from PlaceRepository. publish rebuilds MyPlacesScreenState from
 * the places in memory, the fetched temperatures, the gps place, the edit flag and the premium
 * status, and uiState maps that state for the screen. Repository writes run in viewModelScope
 * behind one Mutex, and the list is refreshed through the repository's flow. Selections go out
 * through selectedPlace and paywall requests through the events channel. publish does nothing
 * until ViewMyPlaces has been accepted once.
 */
package com.ixtafen.weeronline.ui.screens.myplaces

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.domain.myplaces.MyPlacesScreenState
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem
import com.ixtafen.weeronline.domain.notifications.NotificationsSync
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.paywall.PaywallConst
import com.ixtafen.weeronline.screen.main.myplaces.navigation.MyPlacesNavigationUseCase
import com.ixtafen.weeronline.ui.screens.search.mapToDataModel
import com.ixtafen.weeronline.ui.screens.search.mapToSavedPlaceItem
import com.ixtafen.weeronline.ui.support.toast.Toaster
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Model of my places: lists the saved places (kept in the database, in the user's order) with the
 * current location on top, switches to edit mode to reorder and remove them, adds places picked
 * in the search, toggles their rain alerts (premium for saved places) and reports the place picked
 * to show.
 */
class MyPlacesViewModel(
    private val placeRepository: PlaceRepository,
    private val forecastRepository: ForecastRepository,
    private val userCurrentLocation: UserCurrentLocation,
    private val analyticsManager: AnalyticsManager,
    private val navigation: MyPlacesNavigationUseCase,
    private val notificationsSync: NotificationsSync,
    private val toaster: Toaster,
    private val iapStatus: IAPStatus,
) : ViewModel() {

    /**
     * One-shot events, delivered through the buffered channel below.
     */
    sealed class MyPlacesOneTimeEvent {
        data class NavigateToPaywall(val offeringId: String) : MyPlacesOneTimeEvent()
    }

    private val state = MutableStateFlow<MyPlacesScreenState>(MyPlacesScreenState.LoadingMode)
    val screenState: StateFlow<MyPlacesScreenState> = state.asStateFlow()
    /**
     * Started eagerly, so the mapping runs even when nothing collects. Loading shows until the
     * first mapped value.
     */
    val uiState: StateFlow<MyPlacesScreenUiState> =
        state.map { it.toUiState() }.stateIn(viewModelScope, SharingStarted.Eagerly, MyPlacesScreenUiState.Loading)

    private val selected = MutableStateFlow<SavedPlaceItem?>(null)

    /** The place picked to show, until the screen has shown it (ResetSelectedPlace). */
    val selectedPlace: StateFlow<SavedPlaceItem?> = selected.asStateFlow()

    /**
     * With a buffer, trySend succeeds while the buffer has room even if nothing collects yet.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<MyPlacesOneTimeEvent>(Channel.BUFFERED)
    val events: Flow<MyPlacesOneTimeEvent> = eventChannel.receiveAsFlow()

    /**
     * Set once collection has started. observePlaces uses it to start only once, and publish uses
     * it as the started flag.
     */
    private var placesJob: Job? = null

    /** Database writes one at a time: saving the order rewrites every place. */
    private val writes = Mutex()
    /**
     * Read by publish to choose between edit and default mode.
     */
    private var isEditMode = false
    /**
     * The saved places in their stored index order; move rewrites this list.
     */
    private var places: List<SavedPlaceItem> = emptyList()
    /**
     * Temperatures keyed by locationId. A null value records a lookup that gave no temperature or
     * failed.
     */
    private val temperatures = mutableMapOf<Int, Double?>()

    fun acceptAction(action: MyPlacesAction) {
        when (action) {
            is MyPlacesAction.ViewMyPlaces -> {
                analyticsManager.logScreenView(AnalyticsScreenViewEvent.MyPlaces)
                // The mode is set before observePlaces, so the first publish already shows the
                // requested mode.
                isEditMode = action.isEditMode
                observePlaces()
            }
            is MyPlacesAction.SwitchMode -> {
                isEditMode = action.isEditMode
                publish()
            }
            MyPlacesAction.EditDone -> {
                isEditMode = false
                publish()
            }
            is MyPlacesAction.RemovePlace -> remove(action.id)
            is MyPlacesAction.SwipePlace -> remove(action.id)
            is MyPlacesAction.DragPlace -> move(action.fromIndex, action.toIndex)
            is MyPlacesAction.SelectPlace -> selected.value = places.firstOrNull { it.id == action.id }
            MyPlacesAction.SelectGpsPlace -> selected.value = gpsPlace()
            MyPlacesAction.ResetSelectedPlace -> selected.value = null
            is MyPlacesAction.SavePlace -> save(action.place.mapToDataModel())
            is MyPlacesAction.SaveSearchResult -> save(action.item.place.mapToDataModel())
            is MyPlacesAction.ToggleBellOnPlace -> toggleBell(action.id, action.notificationPermissionResult)
            is MyPlacesAction.ToggleBellOnGpsPlace -> toggleGpsBell(action.notificationPermissionResult)
            // Sends the same paywall event that a saved place's bell sends without premium.
            MyPlacesAction.TryOpenLock -> eventChannel.trySend(MyPlacesOneTimeEvent.NavigateToPaywall(PaywallConst.PLUS_OFFERING_ID))
        }
    }

    fun onSearchClicked() {
        viewModelScope.launch { navigation.navigateToSearch() }
    }

    fun onPlaceSelected(name: String) {
        track(Tracking.EventParam.Category.INTERACT_SCREEN, Tracking.EventParam.Label.Custom(name).value)
    }

    /** Logged as the app's events: the category as name, with the action or label given. */
    private fun track(category: Tracking.EventParam.Category, label: String) {
        // The category's value becomes the event name, with one "label" parameter.
        analyticsManager.logEvent({ it.param("label", label) }, category.value)
    }

    private fun observePlaces() {
        // A later ViewMyPlaces only republishes, for example with a new mode, instead of starting
        // a second collection.
        if (placesJob != null) return publish()
        placesJob = viewModelScope.launch {
            placeRepository.getSavedPlaces().collect { saved ->
                places = saved.sortedBy { it.index }
                publish()
                loadTemperatures()
            }
        }
    }

    private fun publish() {
        if (placesJob == null) return
        val gps = gpsPlace()
        val notifications = iapStatus.plusEnabled.value
        // A fetched temperature wins. A missing or null one falls back to the place's own
        // airTemperature.
        val shown = places.map { it.copy(airTemperature = temperatures[it.locationId] ?: it.airTemperature) }
        // The last removed place stays known (for undoing) while the list changes.
        val removed = state.value.getRemovedItemOrNull()
        // The state is Empty only when there are no saved places and no current location. A
        // current location without saved places still gives Edit or Default mode.
        state.value = when {
            shown.isEmpty() && gps == null -> MyPlacesScreenState.EmptyMode
            isEditMode -> MyPlacesScreenState.EditMode(gps, shown, removed, areNotificationsAvailable = notifications)
            else -> MyPlacesScreenState.DefaultMode(gps, shown, removed, areNotificationsAvailable = notifications)
        }
    }

    /**
     * Null while the current location is unknown. Otherwise it maps the location with the alert
     * types stored for the gps place.
     */
    private fun gpsPlace(): SavedPlaceItem? = userCurrentLocation.currentLocation.value
        ?.mapToSavedPlaceItem(isGps = true, alertTypes = placeRepository.getNotificationTypesForGpsPlace())

    /** The current temperature of each place, best effort: a place whose forecast fails shows none. */
    private suspend fun loadTemperatures() {
        // Fetches only locationIds not yet in the map. Failed lookups are stored as null, count as
        // present, and are not tried again.
        val missing = places.map { it.locationId }.filter { it !in temperatures }
        // Skips the extra publish when there is nothing new to fetch.
        if (missing.isEmpty()) return
        // Fetches one place after another, with a single publish after all of them.
        missing.forEach { id ->
            temperatures[id] = runCatching { forecastRepository.getCurrentForecast(id).temperature?.air }.getOrNull()
        }
        publish()
    }

    private fun save(place: com.ixtafen.weeronline.data.models.PlaceEntity) {
        track(Tracking.EventParam.Category.ADD_LOCATIONS, place.name)
        // The new place reaches the screen through the repository's flow, not through this method.
        viewModelScope.launch { writes.withLock { placeRepository.addSavedPlace(place) } }
    }

    private fun remove(id: Int) {
        viewModelScope.launch { writes.withLock {
            // Reads the entity inside the lock. If it is already gone, for example after two quick
            // removes, nothing else happens.
            val entity = placeRepository.getSavedPlaceEntities().first().firstOrNull { it.id == id } ?: return@launch
            track(Tracking.EventParam.Category.CHANGE_LOCATIONS, Tracking.EventParam.Label.RemovePlace.value)
            // The place from memory is recorded as the removed item before the delete.
            state.value = state.value.addRemovedItem(places.first { it.id == id })
            placeRepository.removeSavedPlace(entity)
            // Syncs notifications only when the removed place had alert types.
            if (entity.notificationTypes.isNotEmpty()) notificationsSync.sync()
        } }
    }

    /** Moves a place within the list and keeps the new order. */
    private fun move(fromIndex: Int, toIndex: Int) {
        // Out-of-range indices are ignored.
        if (fromIndex !in places.indices || toIndex !in places.indices) return
        // E.g. A,B,C,D with move(0,2): removeAt(0) leaves B,C,D, and add(2,A) gives B,C,A,D. The
        // places are then renumbered 0 to 3.
        places = places.toMutableList().apply { add(toIndex, removeAt(fromIndex)) }
            .mapIndexed { index, place -> place.copy(index = index) }
        // Publishes at once, so the new order shows before it is written.
        publish()
        track(Tracking.EventParam.Category.CHANGE_LOCATIONS, Tracking.EventParam.Label.ReorderPlaces.value)
        // The snapshot makes the write save this order even if places changes before the launched
        // write runs.
        val sorted = places
        viewModelScope.launch { writes.withLock { placeRepository.saveSortedPlaces(sorted) } }
    }

    private fun toggleBell(id: Int, permission: NotificationPermissionResult) {
        // Any other permission result goes on.
        if (permission == NotificationPermissionResult.RequestedAndDenied) return
        // Without premium only the paywall event is sent.
        if (!iapStatus.plusEnabled.value) {
            eventChannel.trySend(MyPlacesOneTimeEvent.NavigateToPaywall(PaywallConst.PLUS_OFFERING_ID))
            return
        }
        val place = places.firstOrNull { it.id == id } ?: return
        viewModelScope.launch {
            // Syncs only when the repository reports that the update applied.
            if (placeRepository.updateNotificationTypesForPlace(id, place.notificationAlertTypes.toggledRain())) {
                notificationsSync.sync()
            }
        }
    }

    private fun toggleGpsBell(permission: NotificationPermissionResult) {
        if (permission == NotificationPermissionResult.RequestedAndDenied) return
        val gps = gpsPlace() ?: return
        // The gps bell has no premium check. The toggled types are stored and synced, then the
        // state is published, all on the calling thread.
        gps.notificationAlertTypes = gps.notificationAlertTypes.toggledRain()
        placeRepository.updateLastGpsPlaceWithNotificationChange(gps)
        notificationsSync.sync()
        publish()
    }

    /**
     * Only Rain flips, e.g. {Rain} becomes {} and {} becomes {Rain}. Other alert types stay as
     * they are.
     */
    private fun Set<NotificationAlertType>.toggledRain() =
        if (NotificationAlertType.Rain in this) this - NotificationAlertType.Rain else this + NotificationAlertType.Rain
}
