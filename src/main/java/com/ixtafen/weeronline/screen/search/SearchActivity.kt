/*
 * A place-picking screen that shows recent, suggested and searched places in three lists and
 * forwards typed text, taps and GPS requests to a view model. It reacts to two LiveData streams
 * from that view model. searchState decides which panels, the progress bar and the messages are
 * visible. selectedPlace ends the screen: it either returns the place as an activity result or
 * opens the main screen, depending on the mode stored in the starting intent. Every list tap and
 * every GPS selection is logged with the current search text and its length before the choice
 * takes effect.
 */
package com.ixtafen.weeronline.screen.search

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logEvent
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.common.BaseActivity
import com.ixtafen.weeronline.data.models.Place
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.util.animate
import com.ixtafen.weeronline.util.hideSoftKeyboard
import com.ixtafen.weeronline.util.setVisible
import com.ixtafen.weeronline.util.showSnackbarMessage

import javax.inject.Inject

class SearchActivity : BaseActivity() {

    companion object {
        private const val SEARCH_MODE = "search_mode"
        private const val OPENING_MAIN_SCREEN_FLAG = "opening_main_screen_flag"
        private const val SELECTED_PLACE = "selected_place"

        /**
         * Starts this screen with the intent built by intent(); mainScreenFlag only matters when
         * the mode is not FOR_RESULT, because only then is it passed on to MainActivity.open.
         */
        fun open(context: Context, mode: SearchMode = SearchMode.DEFAULT, mainScreenFlag: Int = 0) {
            context.startActivity(intent(context, mode, mainScreenFlag))
        }

        fun intent(context: Context, mode: SearchMode = SearchMode.DEFAULT, mainScreenFlag: Int = 0): Intent {
            return Intent(context, SearchActivity::class.java)
                    .putExtra(SEARCH_MODE, mode)
                    .putExtra(OPENING_MAIN_SCREEN_FLAG, mainScreenFlag)
        }

        /**
         * Reads the place that the selectedPlace observer stores under SELECTED_PLACE, which it
         * does only in FOR_RESULT mode; callers use this on the result intent they receive.
         */
        fun getSelectedPlaceFromIntent(intentData : Intent):SelectedPlace{
            return intentData.getParcelableExtra(SELECTED_PLACE)
        }
    }

    /**
     * Must be set before searchViewModel is first read, because the lazy delegate below hands it
     * to ViewModelProviders.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved once per activity instance on first use; ViewModelProviders keeps the same view
     * model across configuration changes.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SearchViewModel::class.java]
    }
    /**
     * Each list has its own adapter, so refilling one through setItems never disturbs the others.
     */
    private val suggestedPlacesListAdapter: SearchItemsAdapter by lazy { SearchItemsAdapter(this) }
    private val recentPlacesListAdapter: SearchItemsAdapter by lazy { SearchItemsAdapter(this) }
    private val searchedPlacesListAdapter: SearchItemsAdapter by lazy { SearchItemsAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val suggestionList = findViewById<ListView>(R.id.suggestion_list)
        suggestionList.adapter = suggestedPlacesListAdapter
        val recentsList = findViewById<ListView>(R.id.recents_list)
        recentsList.adapter = recentPlacesListAdapter
        val searchList = findViewById<ListView>(R.id.search_list)
        searchList.adapter = searchedPlacesListAdapter

        findViewById<ImageButton>(R.id.back_button).setOnClickListener { onBackPressed() }

        // This row is visible only when no GPS place is known (see showInitState); tapping it asks
        // the view model to find one, passing this activity.
        findViewById<LinearLayout>(R.id.location_hint).setOnClickListener {
            searchViewModel.getPlaceByGpsLocation(this)
        }

        // This row is visible only when a GPS place exists; selecting it reaches the selectedPlace
        // observer, which logs it as a GPS choice.
        findViewById<LinearLayout>(R.id.current_location).setOnClickListener {
            searchViewModel.selectGpsPlace()
        }
        // Clearing the text fires afterTextChanged, so the view model receives an empty trimmed
        // query.
        findViewById<ImageButton>(R.id.search_clear_button).setOnClickListener {
            findViewById<EditText>(R.id.search_edit_text).setText("")
        }
        findViewById<Button>(R.id.search_restart_button).setOnClickListener {
            findViewById<EditText>(R.id.search_edit_text).setText("")
        }

        // The safe cast skips items that are not a Place. The logged action names the list (Recent
        // here, Suggestions and Manual below), and "characters" holds the raw text length as a
        // string, so typing "Ams" logs "3".
        findViewById<ListView>(R.id.recents_list).setOnItemClickListener { parent, _, position, _ ->
            val place = parent?.adapter?.getItem(position) as? Place
            place?.let {
                val searchText = findViewById<EditText>(R.id.search_edit_text).text.toString()
                logEvent(Tracking.EventParam.Category.SEARCH,
                        Tracking.EventParam.Action.SearchAction.Recent(place.cityName),
                        Tracking.EventParam.Label.Custom(searchText),
                        Bundle().apply { putString("characters", searchText.length.toString()) })
                // The hard cast cannot fail here, because the safe cast above already proved that
                // this item is a Place.
                searchViewModel.selectPlace(parent.adapter.getItem(position) as Place)
            }
        }
        findViewById<ListView>(R.id.suggestion_list).setOnItemClickListener { parent, _, position, _ ->
            val place = parent?.adapter?.getItem(position) as? Place
            place?.let {
                val searchText = findViewById<EditText>(R.id.search_edit_text).text.toString()
                logEvent(Tracking.EventParam.Category.SEARCH,
                        Tracking.EventParam.Action.SearchAction.Suggestions(place.cityName),
                        Tracking.EventParam.Label.Custom(searchText),
                        Bundle().apply { putString("characters", searchText.length.toString()) })
                searchViewModel.selectPlace(parent.adapter.getItem(position) as Place)
            }
        }
        findViewById<ListView>(R.id.search_list).setOnItemClickListener { parent, _, position, _ ->
            val place = parent?.adapter?.getItem(position) as? Place
            place?.let {
                val searchText = findViewById<EditText>(R.id.search_edit_text).text.toString()
                logEvent(Tracking.EventParam.Category.SEARCH,
                        Tracking.EventParam.Action.SearchAction.Manual(place.cityName),
                        Tracking.EventParam.Label.Custom(searchText),
                        Bundle().apply { putString("characters", searchText.length.toString()) })
                searchViewModel.selectPlace(parent.adapter.getItem(position) as Place)
            }
        }

        // GPS selections are logged here rather than in a click listener, because selectGpsPlace
        // is not tied to a list item.
        searchViewModel.selectedPlace.observe(this, Observer { place ->
            if (place?.isGps == true) {
                val searchText = findViewById<EditText>(R.id.search_edit_text).text.toString()
                logEvent(Tracking.EventParam.Category.SEARCH,
                        Tracking.EventParam.Action.SearchAction.Gps(place.place.cityName),
                        Tracking.EventParam.Label.Custom(searchText),
                        Bundle().apply { putString("characters", searchText.length.toString()) })
            }

            // Either hand the place back to the caller or open the main screen with it
            when (intent.extras.getSerializable(SEARCH_MODE) as SearchMode) {
                // In FOR_RESULT mode the place goes back to the caller; every other mode opens the
                // main screen, with the flag defaulting to 0 when the extra is missing.
                SearchMode.FOR_RESULT -> setResult(Activity.RESULT_OK, Intent().putExtra(SELECTED_PLACE, place))
                else -> MainActivity.open(this, place, intent.extras?.getInt(OPENING_MAIN_SCREEN_FLAG) ?: 0)
            }
            // Runs after either branch, so every emitted selection closes this screen.
            finish()
        })
        searchViewModel.searchState.observe(this, Observer { searchState ->
            when (searchState) {
                // A null state is ignored and the panels stay as they are.
                null -> return@Observer
                is SearchState.InitState -> showInitState(searchState.gpsPlace, searchState.recentPlaces, searchState.suggestedPlaces)
                is SearchState.SearchingState -> {
                    // While searching, the progress bar fades in and the clear button appears;
                    // search_list keeps whatever results it last showed.
                    setProgressVisible(true, true)
                    findViewById<ImageButton>(R.id.search_clear_button).setVisible(true)
                    findViewById<LinearLayout>(R.id.initialView).setVisible(false)
                }
                is SearchState.NoResultState -> {
                    setProgressVisible(false, true)
                    findViewById<LinearLayout>(R.id.initialView).setVisible(false)
                    findViewById<ListView>(R.id.search_list).setVisible(false)
                    val searchString = searchState.searchString
                    val text = getString(R.string.no_results_for, searchString)
                    val styledText = SpannableStringBuilder(text)
                    // The bold range covers the first occurrence of the query in the formatted
                    // message. For a message "No results for xyz", start is 15 and end is 18. If
                    // the query also appears earlier in the template, the bold lands there
                    // instead.
                    val startIndex = text.indexOf(searchString)
                    val endIndex = startIndex + searchString.length
                    styledText.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    findViewById<TextView>(R.id.no_results_message).text = styledText
                    findViewById<LinearLayout>(R.id.empty_view_container).setVisible(true)
                }
                is SearchState.SearchResultState -> {
                    setProgressVisible(false, true)
                    findViewById<LinearLayout>(R.id.initialView).setVisible(false)
                    findViewById<LinearLayout>(R.id.empty_view_container).setVisible(false)
                    findViewById<ListView>(R.id.search_list).apply {
                        // The adapter is reassigned and its items are replaced on every result, so
                        // old results never remain.
                        adapter = searchedPlacesListAdapter.apply { setItems(searchState.searchedPlaces) }
                    }.setVisible(true)
                }
                is SearchState.LoadingLocationState -> {
                    // The keyboard is hidden while the location is resolved, so it does not cover
                    // the progress indicator.
                    findViewById<EditText>(R.id.search_edit_text).hideSoftKeyboard()
                    setProgressVisible(true, true)
                    findViewById<LinearLayout>(R.id.initialView).setVisible(false)
                }
                is SearchState.NoLocationFoundState -> {
                    // The initial panels are redrawn from the state's data first, so the snackbar
                    // appears over a restored screen; it is anchored to initialView.
                    showInitState(searchState.gpsPlace, searchState.recentPlaces, searchState.suggestedPlaces)
                    findViewById<LinearLayout>(R.id.initialView).showSnackbarMessage(getString(R.string.location_not_found))
                }
            }
        })

        findViewById<EditText>(R.id.search_edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the trimmed text, so "  Ams " searches "Ams"; a null Editable
                // sends null.
                searchViewModel.searchPlaces(s?.toString()?.trim())
            }
        })
        // Hide the keyboard as soon as any of the lists starts scrolling
        arrayOf(findViewById<ListView>(R.id.search_list),
                findViewById<ListView>(R.id.suggestion_list),
                findViewById<ListView>(R.id.recents_list)).forEach {
            it.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                    // Any state other than idle, whether a touch scroll or a fling, hides the
                    // keyboard.
                    if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        findViewById<EditText>(R.id.search_edit_text).hideSoftKeyboard()
                    }
                }

                override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                }
            })
        }

        // Called only after all listeners and observers are registered; focusing the field
        // afterwards puts the cursor in the search box.
        searchViewModel.loadInitData()
        findViewById<EditText>(R.id.search_edit_text).requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // Logs the screen view on every start, including when the screen returns from the
        // background, not just on creation.
        logView(Tracking.ViewParam.ScreenName.SEARCH)
    }

    /**
     * Restores the starting layout. The progress bar hides without a fade, the search results,
     * clear button and empty message are hidden, and then the GPS row and each list section are
     * shown or hidden from the data passed in.
     */
    private fun showInitState(gpsLocation: Place?, recentPlaces: List<Place>, suggestedPlaces: List<Place>) {
        setProgressVisible(false, false)
        findViewById<LinearLayout>(R.id.initialView).setVisible(true)
        findViewById<ImageButton>(R.id.search_clear_button).setVisible(false)
        findViewById<ListView>(R.id.search_list).setVisible(false)
        findViewById<LinearLayout>(R.id.empty_view_container).setVisible(false)

        // The let block yields Unit, so the run branch executes only when gpsLocation is null; it
        // then shows the hint that triggers a location lookup.
        gpsLocation
                ?.let {
                    findViewById<LinearLayout>(R.id.current_location).setVisible(true)
                    findViewById<LinearLayout>(R.id.location_hint).setVisible(false)
                    findViewById<TextView>(R.id.location_name).text = gpsLocation.cityName
                }
                ?: kotlin.run {
                    findViewById<LinearLayout>(R.id.current_location).setVisible(false)
                    findViewById<LinearLayout>(R.id.location_hint).setVisible(true)
                }

        // takeIf turns an empty list into null, so the elvis branch hides the whole section
        // instead of showing an empty list.
        recentPlaces.takeIf(List<Place>::isNotEmpty)?.let {
            findViewById<ListView>(R.id.recents_list).apply {
                this.adapter = recentPlacesListAdapter.apply { setItems(it) }
            }
            findViewById<LinearLayout>(R.id.recent_container).setVisible(true)
        } ?: findViewById<LinearLayout>(R.id.recent_container).setVisible(false)

        // Suggestions follow the same rule: an empty list hides suggestion_container.
        suggestedPlaces.takeIf(List<Place>::isNotEmpty)?.let {
            findViewById<ListView>(R.id.suggestion_list).apply {
                this.adapter = suggestedPlacesListAdapter.apply { setItems(it) }
            }
            findViewById<LinearLayout>(R.id.suggestion_container).setVisible(true)
        } ?: findViewById<LinearLayout>(R.id.suggestion_container).setVisible(false)
    }

    private fun setProgressVisible(visible: Boolean, withAnimation: Boolean) {
        // Any running fade is cancelled and cleared first, so a new fade never overlaps an old
        // one.
        findViewById<ProgressBar>(R.id.progress_bar).apply { animation?.cancel() }
        findViewById<ProgressBar>(R.id.progress_bar).clearAnimation()
        when {
            // With withAnimation false, neither fade runs and only the visibility flips;
            // showInitState passes (false, false), which hides the bar at once.
            withAnimation && visible -> findViewById<ProgressBar>(R.id.progress_bar).animate(R.anim.fade_in)
            withAnimation && !visible -> findViewById<ProgressBar>(R.id.progress_bar).animate(R.anim.fade_out)
        }
        findViewById<ProgressBar>(R.id.progress_bar).setVisible(visible)
    }

}
