/*
 * Lists saved places with their forecasts, and lets the user add, delete, reorder and undo changes
 * to that list. PlacesViewModel holds the edit-mode and forecast LiveData, and their observers
 * switch the action bar, the add button and PlacesForecastAdapter between normal mode and edit
 * mode. The adapter's callbacks report taps, selection counts and drag starts back here, and those
 * callbacks rebuild the title and the options menu. The touch helper allows swipe-to-delete in
 * normal mode and drag-to-reorder in edit mode. Edit actions collect labels that are logged
 * together when edit mode ends, and onPause saves the adapter's non-GPS places in their current
 * order.
 */
package com.ixtafen.weeronline.screen.main.places

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.app.ActionBar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logEvent
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.common.BaseFragment
import com.ixtafen.weeronline.data.models.Place
import com.ixtafen.weeronline.util.SnackbarAction
import com.ixtafen.weeronline.util.createSnackbar
import com.ixtafen.weeronline.util.setVisible
import com.ixtafen.weeronline.util.showSnackbarMessage
import com.ixtafen.weeronline.widget.SwipeToDeleteItemHelper

import java.util.LinkedHashSet

import kotlinx.android.synthetic.main.fragment_places.*

/**
 * Shows a view with city forecasts
 * Consists of:
 * - A screen with forecast for selected cities (also if current gps location is on)
 * - Buttons to add new cities.
 *
 */
class PlacesFragment : BaseFragment() {

    // Must be assigned before placesViewModel is first read in onCreate, or the lateinit access
    // throws.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val placesViewModel: PlacesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PlacesViewModel::class.java)
    }
    // The four callbacks, in order, handle an item tap, a change in the selection count, a plain
    // menu refresh and a drag request.
    private val placesForecastAdapter: PlacesForecastAdapter by lazy {
        PlacesForecastAdapter(
                PlacesForecastAdapter.PlacesForecastCallback(
                        {
                            context?.logEvent(
                                    Tracking.EventParam.Category.INTERACT_SCREEN,
                                    Tracking.EventParam.Action.Tap(it.place.cityName),
                                    Tracking.EventParam.Label.Screen(Tracking.ViewParam.ScreenName.LOCATION_OVERVIEW)
                            )
                            // When no host has set onPlaceClicked, a tap is only logged.
                            onPlaceClicked?.invoke(it.place)
                        },
                        { count ->
                            (activity as? AppCompatActivity)?.supportActionBar?.apply {
                                // For example, with 3 rows selected the title is selected_fmt
                                // formatted with 3. When the count drops to 0, the title goes back
                                // to update_places.
                                if (count > 0) {
                                    title = getString(R.string.selected_fmt, count)
                                } else {
                                    setTitle(R.string.update_places)
                                }
                            }

                            // Rebuilding the menu lets onCreateOptionsMenu show or hide the delete
                            // menu as the selection changes.
                            activity?.invalidateOptionsMenu()
                        },
                        {
                            activity?.invalidateOptionsMenu()
                        },
                        {
                            // Drags start only through this callback, because long-press dragging
                            // is turned off in the touch helper.
                            placesItemTouchHelper?.startDrag(it)
                        })
        )
    }

    // This is null if no context exists on first access. Lazy keeps that null, so in that case
    // swipe and drag are never enabled.
    private val placesItemTouchHelper: ItemTouchHelper? by lazy {
        context?.let {
            ItemTouchHelper(PlaceForecastSwipeToDeleteItemHelper(it))
        }
    }

    // Labels collected while editing, logged together when edit mode ends
    private val trackedLabels: MutableSet<Tracking.EventParam.Label> = LinkedHashSet()

    var onPlaceClicked: ((Place) -> Unit)? = null
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // When the value is true, this hides the add button, switches the title and up arrow, and
        // puts the adapter in edit mode. Any other value, including null, restores normal mode and
        // flushes the collected labels.
        placesViewModel.isEditMode.observe(this, Observer {
            val actionBar = (activity as? AppCompatActivity)?.supportActionBar

            if (it == true) {
                add_place_button.setVisible(false)
                setActionBarToEditMode(actionBar)
                placesForecastAdapter.isEditMode = true
            } else {
                add_place_button.setVisible(true)
                setupActionBar(actionBar)
                placesForecastAdapter.isEditMode = false
                if (trackedLabels.isNotEmpty()) {
                    // If a session both removed and reordered places, a single Save event carries
                    // both label values, sorted by value and joined with " | ". The set keeps each
                    // label only once.
                    context?.logEvent(
                            Tracking.EventParam.Category.CHANGE_LOCATIONS,
                            Tracking.EventParam.Action.Save,
                            Tracking.EventParam.Label.Custom(trackedLabels.sortedBy { it.value }.joinToString(" | ") { it.value })
                    )
                    // Clearing the set keeps labels from one edit session out of the next
                    // session's event.
                    trackedLabels.clear()
                }
            }
            activity?.invalidateOptionsMenu()
        })

        // The add event is logged on every emission, while the snackbar appears only for a
        // non-null state.
        placesViewModel.newPlaceAdded.observe(this, Observer { state ->
            context?.logEvent(
                    Tracking.EventParam.Category.ADD_LOCATIONS,
                    Tracking.EventParam.Action.Add,
                    Tracking.EventParam.Label.Screen(Tracking.ViewParam.ScreenName.LOCATION_OVERVIEW)
            )
            state?.run { showItemAddedSnackbar(state) }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_places, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default vertical divider is used unless the list_divider drawable resolves.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(view.context, R.drawable.list_divider)?.let { drawable ->
            dividerItemDecoration.setDrawable(drawable)
        }

        places_recyclerview.addItemDecoration(dividerItemDecoration)
        places_recyclerview.layoutManager = LinearLayoutManager(context)
        places_recyclerview.adapter = placesForecastAdapter

        // With no helper, rows cannot be swiped or dragged.
        placesItemTouchHelper?.attachToRecyclerView(places_recyclerview)

        // The empty-view button and the add button share this listener, and a search starts only
        // while an activity is attached.
        val onClickListener = View.OnClickListener {
            activity?.let { activity -> placesViewModel.searchPlace(activity) }
        }

        places_empty_view.findViewById<Button>(R.id.find_place_button).setOnClickListener(onClickListener)

        add_place_button.setOnClickListener(onClickListener)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // An edit-mode menu appears only in edit mode with a selection, and the normal menu only
        // outside edit mode with saved places. In every other case no menu is inflated.
        if (placesViewModel.isEditMode.value == true && placesForecastAdapter.hasSelectedPlaces()) {
            inflater?.inflate(R.menu.menu_places_edit_mode, menu)
        } else if (placesViewModel.isEditMode.value != true && placesForecastAdapter.hasSavedPlaces()) {
            inflater?.apply {
                inflate(R.menu.menu_places, menu)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_edit -> placesViewModel.startEditMode()
            // The up arrow is enabled by setActionBarToEditMode, and tapping it leaves edit mode.
            android.R.id.home -> placesViewModel.endEditMode()
            R.id.menu_delete -> {
                // The returned list of deleted items drives both the snackbar text and its undo.
                showDeletedSnackbar(placesForecastAdapter.deleteSelectedItems())
                trackedLabels.add(Tracking.EventParam.Label.RemovePlace)
            }
        }

        // The result comes from super whether or not the item was handled here.
        return super.onOptionsItemSelected(item)
    }

    // The current edit-mode value decides the layout, so re-applying the action bar during editing
    // keeps the edit title.
    override fun setupActionBar(actionBar: ActionBar?) {
        if (placesViewModel.isEditMode.value == true) {
            setActionBarToEditMode(actionBar)
        } else {
            actionBar?.apply {
                setTitle(R.string.my_places)
                setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume and removed in onPause, so the list renders only while the
        // screen is in front. The menu is rebuilt because hasSavedPlaces may have changed.
        placesViewModel.placeForecastItems.observe(this, Observer {
            renderPlaceForecastItems(it)
            activity?.invalidateOptionsMenu()
        })
        context?.logView(
                Tracking.ViewParam.ScreenName.LOCATION_OVERVIEW
        )
        // Renders the current value at once; a null value shows the progress bar.
        renderPlaceForecastItems(placesViewModel.placeForecastItems.value)

        placesViewModel.savedPlaces
    }

    override fun onPause() {
        super.onPause()
        // The observer is removed before saving, so no late update replaces the adapter list that
        // is about to be saved.
        placesViewModel.placeForecastItems.removeObservers(this)
        // Do not save the current GPS location, only text locations
        placesViewModel.savePlaces(placesForecastAdapter.placeForecastItems.filter { !it.isGps }.map { it.place })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ending edit mode here makes a recreated view start in normal mode. Dismissing the
        // snackbar removes its undo action once the view is gone.
        placesViewModel.endEditMode()
        snackbar?.dismiss()
    }

    // Returns true when back was used to leave edit mode, and false to let the press go on.
    override fun onBackPressed() = if (placesViewModel.isEditMode.value == true) {
        placesViewModel.endEditMode()
        true
    } else {
        false
    }

    private fun setActionBarToEditMode(actionBar: ActionBar?) {
        actionBar?.apply {
            setTitle(R.string.update_places)
            // setDisplayOptions replaces all display flags with just the title and up-arrow flags.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_HOME_AS_UP)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Renders given weather. When it's null, show progress bar.
     * If the weather is shown, the screen is built up as described in the class doc.
     * If there are no weather models, the empty view is shown.
     *
     * @param placeForecastItems A list of weathermodels per city
     */
    private fun renderPlaceForecastItems(placeForecastItems: List<PlaceForecastItem>?) {
        // There are three states: null shows the progress bar, an empty list shows the empty view,
        // and a non-empty list shows the list. An empty list hides the container without changing
        // the adapter's items.
        if (placeForecastItems != null) {
            progress_bar.setVisible(false)
            if (placeForecastItems.isNotEmpty()) {
                places_empty_view.setVisible(false)
                places_container.setVisible(true)
                placesForecastAdapter.placeForecastItems = placeForecastItems
                // A full refresh is done because the whole list is replaced.
                placesForecastAdapter.notifyDataSetChanged()
            } else {
                places_container.setVisible(false)
                places_empty_view.setVisible(true)
            }
        } else {
            progress_bar.setVisible(true)
            places_empty_view.setVisible(false)
            places_container.setVisible(false)
        }
    }

    private fun showDeletedSnackbar(deletedPlaceForecastItems: List<PlaceForecastItem>) {
        // A single deleted item names its city. Otherwise the count is used, so deleting 3 places
        // gives cities_deleted_fmt with 3.
        val snackbarText = if (deletedPlaceForecastItems.size == 1) {
            getString(R.string.city_deleted_fmt, deletedPlaceForecastItems.last().place.cityName)
        } else {
            getString(R.string.cities_deleted_fmt, deletedPlaceForecastItems.size)
        }

        // The snackbar is kept so that onDestroyView can dismiss it. Undo asks the adapter to
        // bring back the items it last deleted.
        snackbar = places_container?.createSnackbar(
                snackbarText,
                action = SnackbarAction(getString(R.string.undo), View.OnClickListener {
                    placesForecastAdapter.restoreDeletedItems()
                })
        )
        snackbar?.show()
    }

    private fun showItemAddedSnackbar(newPlaceState: NewPlaceState) {
        // The isAlreadyAdded flag decides whether the message reports a new place or a place
        // already in the list.
        val snackbarMessage = if (newPlaceState.isAlreadyAdded) {
            getString(R.string.city_already_added_to_your_places, newPlaceState.place.cityName)
        } else {
            getString(R.string.city_added_to_your_places, newPlaceState.place.cityName)
        }

        places_container?.showSnackbarMessage(
                snackbarMessage
        )
    }

    // An inner class, so it can reach the fragment's adapter and trackedLabels.
    inner class PlaceForecastSwipeToDeleteItemHelper(context: Context) : SwipeToDeleteItemHelper(context) {
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val adapterPosition = viewHolder.adapterPosition
            // Swiping is allowed only in normal mode, on rows that are neither headers nor GPS
            // places. Returning 0 disables swiping for that row.
            return if (!placesForecastAdapter.isEditMode
                    && !placesForecastAdapter.isItemHeader(adapterPosition)
                    && !placesForecastAdapter.getPlaceForecastItem(adapterPosition).isGps) {
                super.getSwipeDirs(recyclerView, viewHolder)
            } else {
                0
            }
        }

        override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return if (placesForecastAdapter.isEditMode) {
                // Rows can be dragged vertically, and only in edit mode.
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            } else {
                0
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.adapterPosition
            context?.logEvent(
                    Tracking.EventParam.Category.CHANGE_LOCATIONS,
                    Tracking.EventParam.Action.Swipe,
                    Tracking.EventParam.Label.RemovePlace
            )
            // The item is read before removal, because afterwards the position points at a
            // different row.
            val deletedItem = placesForecastAdapter.getPlaceForecastItem(position)
            placesForecastAdapter.removeItem(position)

            showDeletedSnackbar(listOf(deletedItem))
        }

        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val adapterPosition = target.adapterPosition
            // A drop onto a header or GPS row is refused, so those rows keep their places.
            // Returning false cancels the move.
            if (placesForecastAdapter.isItemHeader(adapterPosition) || placesForecastAdapter.getPlaceForecastItem(adapterPosition).isGps) {
                return false
            }

            placesForecastAdapter.onItemMoved(source.adapterPosition, target.adapterPosition)
            trackedLabels.add(Tracking.EventParam.Label.ReorderPlaces)
            return true
        }

        /**
         * Disabled so that drags begin only through the adapter's drag callback.
         */
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }
    }
}
