/*
 * Shows an animated rain radar over an osmdroid map. setData installs a tile source and a
 * crosshair for a place, stores the radar data points, queues their images for preloading through
 * Picasso and starts the animation. The animation walks the data points on an io thread and loads
 * each image with a blocking Picasso call. It hands bitmap and point to renderRadarImage on the
 * main thread, which draws into one reused overlay and notifies onRadarImageShown. The only
 * CompositeDisposable's size doubles as the running flag, and setData must come before
 * startRadarAnimation, which throws otherwise.
 */
package com.ixtafen.weeronline.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.support.annotation.MainThread
import android.support.v4.content.ContextCompat
import android.view.MotionEvent
import c.a.a_2
import com.squareup.picasso.BitmapHunter
import com.squareup.picasso.FetchAction
import com.squareup.picasso.GetAction
import com.squareup.picasso.Picasso
import com.squareup.picasso.Utils
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Place
import com.ixtafen.weeronline.data.models.RainRadar
import com.ixtafen.weeronline.data.models.RainRadarDataPoint
import com.ixtafen.weeronline.util.Optional
import com.ixtafen.weeronline.util.toObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.d.e.e.ad
import io.reactivex.d.e.e.ah
import io.reactivex.d.e.e.w
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import org.osmdroid.tileprovider.tilesource.d
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.DefaultOverlayManager
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.views.overlay.b_2

@SuppressLint("ViewConstructor")
class RadarMapView(context: Context) : MapView(context) {
    /**
     * Holds the animation subscription; clear disposes it but leaves the container reusable, so
     * the same instance serves every later start.
     */
    private val disposables by lazy { CompositeDisposable() }
    private val imageLoader by lazy { Picasso.with(context) }

    /**
     * Receives each touch the overlay manager sees; its result is returned as consumed, and with
     * no callback touches are reported unhandled (false).
     */
    var onMapTouched: ((MotionEvent?) -> Boolean)? = null
    /**
     * Invoked on the main thread after each frame, even when that frame's bitmap failed to load.
     */
    var onRadarImageShown: ((RainRadarDataPoint) -> Unit)? = null

    /**
     * Created on the first non-null bitmap and reused for every later frame.
     */
    private var radarOverlay: b_2? = null
    /**
     * Built only once, so tile URLs keep using the country id of the place passed on that first
     * call.
     */
    private var tileSource: d? = null
    private var rainRadar: RainRadar? = null
    /**
     * Read only when startRadarAnimation begins; setRadarIndex writes it.
     */
    private var radarIndex = 0

    init {
        setMultiTouchControls(true)
        setBuiltInZoomControls(false)
        // Panning is limited to the same box the radar image is stretched over in
        // renderRadarImage.
        setScrollableAreaLimitDouble(
            BoundingBox(
                CEILING_COORDINATE_NORTH,                   // Coordinate for top (north)
                CEILING_COORDINATE_EAST,                    // Coordinate point for right (east)
                FLOOR_COORDINATE_SOUTH,      // Coordinate point for bottom (south)
                FLOOR_COORDINATE_WEST                       // Coordinate point for left (west)
            )
        )
        setMinZoomLevel(MIN_ZOOM)
        setMaxZoomLevel(MAX_ZOOM)
    }

    /**
     * Order matters: setPlace clears the overlays, then setForecast stores the points and starts
     * the animation.
     */
    fun setData(place: Place, rainRadar: RainRadar) {
        setPlace(place)
        setForecast(rainRadar)
    }

    fun stopRadarAnimation() {
        disposables.clear()
    }

    fun startRadarAnimation() {
        // Already running
        if (disposables.size() != 0) {
            return
        }

        // Fails fast without a forecast; only the point list current at this moment is used by
        // this run.
        val rainRadar = rainRadar?.rainRadarDataPointList ?: throw IllegalStateException("Forecast was not set. Call setData first")
        val timer = Observable.a(TimeUnit.MILLISECONDS)
        // Local copy so the zip callback can reset it without touching radarIndex.
        var startIndex = radarIndex
        val disposable = Observable.defer(Callable {
            // Deferred so the start index is read on each subscription.
            val dataPoints = Observable.fromIterable(rainRadar)
            // True for every point except the one equal to the point at startIndex; e.g. with
            // points p0..p4 and startIndex 2 only p2 gives false, and an out-of-range index gives
            // null, so every point passes.
            val predicate = Predicate<RainRadarDataPoint> { rainRadar.getOrNull(startIndex) != it }
            ObjectHelper.requireNonNull(predicate, "predicate is null")
            val filtered = RxJavaPlugins.onAssembly(ah(dataPoints, predicate))
            ObjectHelper.requireNonNull(timer, "other is null")
            // Each point is paired with one timer item, so points go no faster than the timer
            // emits; the timer value itself is dropped and startIndex is reset to 0.
            val timed = Observable.zip(filtered, timer, BiFunction<RainRadarDataPoint, Long, RainRadarDataPoint> { item, _ ->
                startIndex = 0
                item
            })
            // A failed load arrives as an empty Optional rather than an error, so the run
            // continues.
            val mapper = Function<RainRadarDataPoint, Observable<Optional<Bitmap?>>> { loadImageBitmap(it.href) }
            // Rejoins the point with its possibly null bitmap so renderRadarImage can still report
            // the point.
            val combiner = BiFunction<RainRadarDataPoint, Optional<Bitmap?>, Pair<Bitmap?, RainRadarDataPoint>> { rainRadarDataPoint, image ->
                Pair(image.value, rainRadarDataPoint)
            }
            val maxConcurrency = Observable.bufferSize()
            val bufferSize = Observable.bufferSize()
            ObjectHelper.requireNonNull(mapper, "mapper is null")
            ObjectHelper.requireNonNull(combiner, "combiner is null")
            RxJavaPlugins.onAssembly(ad(timed.a(w.b_2(combiner, mapper), maxConcurrency, bufferSize)))
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (bitmap, dataPoint) ->
                renderRadarImage(bitmap to dataPoint)
            }, { throwable ->
                a_2.a(throwable)
                // Clearing first empties the set, so the restart passes the running check and
                // begins again from radarIndex.
                stopRadarAnimation()
                startRadarAnimation()
            }, {
                // After the last point the set is emptied, so a later startRadarAnimation is not
                // blocked by the running check.
                disposables.clear()
            })

        disposables.add(disposable)
    }

    fun setRadarIndex(hour: Int) {
        radarIndex = hour
        // Without a forecast only the index is stored; otherwise that point's image is loaded and
        // shown at once.
        val radarResult = rainRadar?.rainRadarDataPointList?.get(radarIndex) ?: return
        loadImageBitmap(radarResult.href)
            .subscribe { optionalBitmap ->
                renderRadarImage(optionalBitmap.value to radarResult)
            }
    }

    /**
     * Configure map location point, overlays, etc
     */
    private fun setPlace(place: Place) {
        setTileSource(place)

        val startPoint = GeoPoint(place.coordinate.lat, place.coordinate.lon)
        controller.a(INITIAL_ZOOM)

        // This also drops the previous crosshair and radar overlay; renderRadarImage adds its
        // overlay back when it is missing.
        overlays.clear()
        controller.b(startPoint)

        // Crosshair marker at the place's location.
        overlays.add(Marker(this).apply {
            a(ContextCompat.getDrawable(context, R.drawable.ic_radar_crosshair))
            a(startPoint)
            b()
        })
    }

    private fun setTileSource(place: Place) {
        if (tileSource == null) {
            tileSource = object : d(
                "Meteovista ${place.countryId}",
                MIN_ZOOM.toInt(),
                MAX_ZOOM.toInt(),
                TILE_SIZE_PX,
                "",
                arrayOf("https://tiles.radar-tiles.example/v2/%d/%d/%d/%d.png")
            ) {
                override fun getTileURLString(pMapTileIndex: Long): String {
                    val zoom = MapTileIndex.a(pMapTileIndex)
                    // Rows are counted from the bottom.
                    val inverseTileY = ((1 shl zoom) - MapTileIndex.c(pMapTileIndex) - 1)

                    // Format arguments fill baseUrl in order: country id, zoom, then the two tile
                    // index values.
                    return String.format(
                        baseUrl,
                        place.countryId,
                        zoom,
                        MapTileIndex.b(pMapTileIndex),
                        inverseTileY
                    )
                }
            }

            setTileSource(tileSource)
            // Touches go through the manager below, which ends double taps there and forwards
            // other touches to onMapTouched.
            overlayManager = RemoveMapTouchOverlay(
                TilesOverlay(tileProvider, context)
            )
        }
    }

    private fun setForecast(rainRadar: RainRadar) {
        // Stops a running animation first so the size check in startRadarAnimation lets the new
        // forecast start.
        disposables.clear()

        this.rainRadar = rainRadar

        // Preload
        for (dataPoint in rainRadar.rainRadarDataPointList) {
            // Each point is queued as a target-less Picasso fetch so the later blocking loads in
            // loadImageBitmap can be served from the cache.
            val requestCreator = imageLoader.load(dataPoint.href)
            val started = System.nanoTime()
            if (requestCreator.c) {
                throw IllegalStateException("Fit cannot be used with fetch.")
            }
            if (requestCreator.b.a()) {
                // Preloading uses a low priority unless one was set.
                if (requestCreator.b.c == 0) {
                    val builder = requestCreator.b
                    val priority = Picasso.Priority.a
                    if (priority == 0) {
                        throw IllegalArgumentException("Priority invalid.")
                    }
                    if (builder.c != 0) {
                        throw IllegalStateException("Priority already set.")
                    }
                    builder.c = priority
                }
                val request = requestCreator.a(started)
                val key = Utils.createKey(request, StringBuilder())
                if (requestCreator.a.b(key) != null) {
                    if (requestCreator.a.n) {
                        Utils.log("Main", "completed", request.b(), "from " + Picasso.LoadedFrom.MEMORY)
                    }
                    // The log reports this case as loaded from memory, so no fetch is queued for
                    // this point.
                    continue
                }
                val action = FetchAction(requestCreator.a, request, requestCreator.g, requestCreator.h, requestCreator.k, key)
                requestCreator.a.b(action)
            }
        }

        // Start animation
        startRadarAnimation()
    }

    /**
     * Defers a blocking Picasso load so it runs on an io thread at subscription time, with the
     * result delivered on the main thread.
     */
    private fun loadImageBitmap(href: String): Observable<Optional<Bitmap?>> {
        return Observable
            .defer(Callable<Observable<Optional<Bitmap?>>> {
                val bitmap = try {
                    // Blocking load, runs on a background thread.
                    val requestCreator = imageLoader.load(href)
                    val started = System.nanoTime()
                    Utils.a()
                    if (requestCreator.c) {
                        throw IllegalStateException("Fit cannot be used with get.")
                    }
                    if (requestCreator.b.a()) {
                        val request = requestCreator.a(started)
                        val key = Utils.createKey(request, StringBuilder())
                        val action = GetAction(requestCreator.a, request, requestCreator.g, requestCreator.h, requestCreator.k, key)
                        BitmapHunter.forRequest(requestCreator.a, requestCreator.a.f_3, requestCreator.a.g, requestCreator.a.h, action).a()
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    // Any failure, including the state checks above, becomes a null bitmap instead
                    // of an error in the stream.
                    null
                }

                Optional(bitmap).toObservable()
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onDetach() {
        super.onDetach()

        // The forecast is kept, so startRadarAnimation can resume after the view is attached
        // again.
        disposables.clear()
    }

    @MainThread
    private fun renderRadarImage(bitmapToDataPair: Pair<Bitmap?, RainRadarDataPoint>) {
        val (bitmap, _) = bitmapToDataPair
        // A null bitmap leaves the previous frame on screen, yet the callback below still fires.
        bitmap?.let {
            val overlay = radarOverlay?.also {
                if (!overlays.contains(it)) {
                    // Index 0 keeps the radar under the crosshair marker; re-adding is needed
                    // after setPlace cleared the overlays.
                    overlays.add(0, it)
                }
            } ?: b_2().apply {
                // Corners reuse the scroll-limit constants, north-west and south-east, so the
                // image covers exactly the pannable area.
                a(
                    GeoPoint(CEILING_COORDINATE_NORTH, FLOOR_COORDINATE_WEST),
                    GeoPoint(FLOOR_COORDINATE_SOUTH, CEILING_COORDINATE_EAST)
                )

                overlays.add(0, this)
                radarOverlay = this
            }

            overlay.a(it)
            invalidate()
        }

        onRadarImageShown?.let {
            it(bitmapToDataPair.second)
        }
    }

    inner class RemoveMapTouchOverlay(tilesOverlay: TilesOverlay) : DefaultOverlayManager(tilesOverlay) {
        /**
         * Returning true marks the double tap as handled, so the event stops here.
         */
        override fun onDoubleTap(e: MotionEvent, pMapView: MapView): Boolean {
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent, pMapView: MapView): Boolean {
            return true
        }

        override fun onTouchEvent(event: MotionEvent?, pMapView: MapView?): Boolean {
            // With no callback set the touch is reported unhandled.
            return onMapTouched?.invoke(event) ?: false
        }
    }

    /**
     * These four coordinates bound both the scroll area and the radar image, while zoom stays
     * between 8 and 10 and starts at 8.5.
     */
    companion object {
        private const val CEILING_COORDINATE_NORTH = 55.943041
        private const val CEILING_COORDINATE_EAST = 11.805838
        private const val FLOOR_COORDINATE_SOUTH = 47.879505
        private const val FLOOR_COORDINATE_WEST = -1.311838
        private const val MIN_ZOOM = 8.0
        private const val MAX_ZOOM = 10.0
        private const val INITIAL_ZOOM = 8.5
        private const val TILE_SIZE_PX = 256
    }
}
