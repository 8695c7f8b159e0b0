/*
 * Dispatches callbacks from many interfaces to the object held in target, with each override
 * casting target to the type it serves. The main data path is onDownloaded. It parses a downloaded
 * weight file into named Tensor values and renames them through ModelGraph.weightKeyMap. It then
 * builds a ModelGraph and, through ModelLoadCallback, loads or downloads a rule file for every
 * queued ModelRegistry.ModelSpec. A failure while parsing, renaming or building the graph yields
 * null and ends the path without loading anything. notify is the only method that reads kind; it
 * either connects an analytics connector to crash breadcrumbs or registers a rollouts listener.
 */
package app.background

import analytics.AnalyticsBridge
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import app.core.util.DispatchTask2
import arrayutils.ArrayUtils
import breadcrumbs.BreadcrumbHandler
import breadcrumbs.BreadcrumbSource
import captions.CaptionUtil
import collectionutils.CollectionUtils
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler
import com.pubmatic.sdk.common.utility.POBTimeoutHandler
import components.DeferredComponent
import components.DependencyProvider
import crash.shield.CrashShield
import crashanalytics.AnalyticsDeferredProxy
import crashanalytics.AnalyticsListener
import crashlog.Logger
import crashlytics.RolloutUpdateListener
import eventlog.AnalyticsEventLogger
import extractors.SeiExtractor
import media.MediaPlayer
import mediacontainer.SeiQueue
import mediautil.ByteReader
import mediautil.ListenerSet
import mediautil.ValueConsumer
import modeldownload.FileDownloadTask
import modelload.ModelLoadCallback
import modelml.ModelGraph
import modelml.ModelManager
import modelml.ModelRegistry
import modelml.Tensor
import playback.PlaybackSession
import playbackevents.PlaybackEvent
import playerinfo.PlaybackInfoHolder
import remoteconfig.RemoteConfigInterop
import sdkerrors.SdkException
import snapshots.SnapshotObservers
import strings.StringUtils
import tasks.CompletionListener
import tasks.TaskResult
import textcodec.CharsetConstants
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.EnumSet
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * kind is read only by notify. Every other override ignores it and casts target to its own
 * expected type, throwing ClassCastException on a mismatch.
 */
class MultiCallback(val kind: Int, val target: Any) : CompletionListener,
    DeferredComponent.AvailabilityHandler, SeiQueue.SeiConsumer, ValueConsumer,
    WebViewCompat.WebViewStartUpCallback, ListenerSet.Event, com.facebook.internal.D_2.b_2,
    com.google.gson.internal.f_2, POBTimeoutHandler.POBTimeoutHandlerListener, FileDownloadTask.Callback {

    override fun accept(o: Any) {
        val observer = target as PlaybackSession.Observer
        observer.onEvent(o as PlaybackEvent)
    }

    override fun consume(timeUs: Long, data: ByteReader) {
        CaptionUtil.consume(timeUs, data, (target as SeiExtractor).outputs)
    }

    /**
     * Finishes the host activity with result -1 (Activity.RESULT_OK), passing the bundle as
     * extras, or an empty Bundle when it is null. A fragment already detached from its activity
     * does nothing.
     */
    override fun c(bundle: Bundle?, error: SdkException?) {
        val listener: Fragment = target as com.facebook.internal.f_2
        val component = listener.activity ?: return
        val intent = Intent()
        intent.putExtras(bundle ?: Bundle())
        component.setResult(-1, intent)
        component.finish()
    }

    /**
     * Builds an empty EnumSet for the element type named in a parameterized type, so
     * EnumSet<Color> yields EnumSet.noneOf(Color). A raw type, or an argument that is a wildcard
     * or type variable rather than a Class, is rejected with the gson exception. A Class that is
     * not an enum fails inside noneOf.
     */
    override fun f(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.k_2("Invalid EnumSet type: $type")
        }
        val arg = type.actualTypeArguments[0]
        if (arg !is Class<*>) {
            throw com.google.gson.k_2("Invalid EnumSet type: $type")
        }
        // The enum type is only known at runtime; the cast only satisfies the compiler.
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(arg as Class<TimeUnit>)
    }

    override fun notify(provider: DependencyProvider) {
        when (kind) {
            1 -> {
                val listenerWrapper = target as AnalyticsDeferredProxy
                val logger = Logger.DEFAULT
                logger.debug("AnalyticsConnector now available.")
                val analyticsConnector = provider.get() as AnalyticsBridge
                val analyticsEventLogger = AnalyticsEventLogger(analyticsConnector)
                val breadcrumbHandler = AnalyticsListener()
                // The "clx" origin is tried first. If the connector returns null for it, "crash"
                // is tried, and success there also logs a warning suggesting an update. Log level
                // 3 is Log.DEBUG.
                var registration = analyticsConnector.registerListener("clx", breadcrumbHandler)
                if (registration == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
                    }
                    registration = analyticsConnector.registerListener("crash", breadcrumbHandler)
                    if (registration != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
                    }
                }
                // A null registration after both attempts leaves the proxy untouched, so its
                // pending receivers stay where they are.
                if (registration != null) {
                    logger.debug("Registered Firebase Analytics listener.")
                    val breadcrumbSource = BreadcrumbSource()
                    val breadcrumbHandlerInstance = BreadcrumbHandler(analyticsEventLogger)
                    // Copying pending receivers and publishing the source and handler happen under
                    // the proxy's lock. Code synchronizing on the same proxy therefore sees none
                    // or all of these fields set.
                    synchronized(listenerWrapper) {
                        for (breadcrumbHandlerListener in listenerWrapper.pendingReceivers) {
                            breadcrumbSource.register(breadcrumbHandlerListener)
                        }
                        breadcrumbHandler.source = breadcrumbSource
                        breadcrumbHandler.handler = breadcrumbHandlerInstance
                        listenerWrapper.breadcrumbSource = breadcrumbSource
                        listenerWrapper.breadcrumbHandler = breadcrumbHandlerInstance
                    }
                } else {
                    logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
                }
            }

            else -> {
                // Any kind other than 1 takes this branch, registering target with Remote Config
                // for rollout updates.
                val rolloutsListener = target as RolloutUpdateListener
                val remoteConfigInterop = provider.get() as RemoteConfigInterop
                remoteConfigInterop.registerRolloutsListener(rolloutsListener)
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
        }
    }

    override fun invoke(o: Any) {
        val surface = target as PlaybackInfoHolder
        val player = o as MediaPlayer.Listener
        player.onPlaybackInfoChanged(surface.current())
    }

    /**
     * Cancels the scheduled future once the task completes, with any result. Passing false lets a
     * run already in progress finish without interruption.
     */
    override fun onComplete(result: TaskResult) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * The result is posted to the main looper inside a DispatchTask2 together with target, so this
     * callback returns before that task runs.
     */
    override fun onSuccess(startUpResult: WebViewStartUpResult) {
        Handler(Looper.getMainLooper()).post(
            DispatchTask2(1, target as WebViewCompat.WebViewStartUpCallback, startUpResult)
        )
    }

    override fun onTimeout() {
        POBCTAOverlayHandler.c(target as POBCTAOverlayHandler)
    }

    override fun onDownloaded(file: File) {
        val queue = target as ArrayList<ModelRegistry.ModelSpec>
        val requests = ModelGraph.weightKeyMap
        val networkCache = ModelManager.INSTANCE
        // File layout: 4-byte little-endian header length, a JSON header mapping names to shapes,
        // then the float values of each tensor in sorted name order.
        val descriptors = run {
            // A shielded ModelManager skips parsing entirely, and nothing is loaded.
            if (!CrashShield.isShielded(ModelManager::class.java)) {
                try {
                    val inputStream = FileInputStream(file)
                    // available() is taken as the file size, and the whole file is read into
                    // memory at once.
                    val buffer = DataInputStream(inputStream).use { dataInputStream ->
                        val data = ByteArray(inputStream.available())
                        dataInputStream.readFully(data)
                        data
                    }
                    val available = buffer.size
                    // A file shorter than the 4-byte length prefix, or whose header would run past
                    // the end, yields null.
                    if (available >= 4) {
                        val byteBuffer = ByteBuffer.wrap(buffer, 0, 4)
                        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val headerSize = byteBuffer.int
                        var position = 4 + headerSize
                        if (available < position) {
                            null
                        } else {
                            // A negative header length makes this String constructor throw, and
                            // the Exception catch below turns that into null.
                            val header = String(buffer, 4, headerSize, CharsetConstants.DEFAULT)
                            val obj = JSONObject(header)
                            val names = obj.names()
                            val count = names.length()
                            val nameArray = arrayOfNulls<String>(count)
                            for (i in 0 until count) {
                                nameArray[i] = names.getString(i)
                            }
                            // Value blocks are consumed in sorted name order, whatever order the
                            // header lists the names in.
                            ArrayUtils.sort(nameArray)
                            val descriptorMap = HashMap<String, Tensor>()
                            for (i in 0 until count) {
                                nameArray[i]?.let { key ->
                                    val shapeArray = obj.getJSONArray(key)
                                    // The element count is the product of the shape dimensions, at
                                    // four bytes per float. Shape [2,3] gives 6 values and 24
                                    // bytes, read from the current position. An empty shape gives
                                    // one scalar value.
                                    var tensorCount = 1
                                    val shape = IntArray(shapeArray.length())
                                    for (j in 0 until shapeArray.length()) {
                                        shape[j] = shapeArray.getInt(j)
                                        tensorCount *= shape[j]
                                    }
                                    val valueSize = tensorCount * 4
                                    val end = position + valueSize
                                    // One tensor running past the end discards the whole map, not
                                    // just that tensor.
                                    if (end > available) {
                                        return@run null
                                    }
                                    val valueBuffer = ByteBuffer.wrap(buffer, position, valueSize)
                                    valueBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                    val descriptor = Tensor(shape)
                                    valueBuffer.asFloatBuffer().get(descriptor.values, 0, tensorCount)
                                    descriptorMap[key] = descriptor
                                    position = end
                                }
                            }
                            descriptorMap
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                } catch (e: Throwable) {
                    CrashShield.report(ModelManager::class.java, e)
                    null
                }
            } else {
                null
            }
        }
        val mappedDescriptors = run {
            if (descriptors != null) {
                val mappedMap = HashMap<String, Tensor>()
                val dimOrder = if (!CrashShield.isShielded(ModelGraph::class.java)) {
                    try {
                        ModelGraph.weightKeyMap
                    } catch (e: Throwable) {
                        CrashShield.report(ModelGraph::class.java, e)
                        null
                    }
                } else {
                    null
                }
                for ((rawKey, descriptor) in descriptors) {
                    var mappedKey = rawKey
                    // Keys found in weightKeyMap are renamed, and other keys keep their name. A
                    // key mapped to a null value aborts the whole mapping. If two keys are renamed
                    // to the same name, only one tensor survives.
                    if (dimOrder != null && dimOrder.containsKey(rawKey)) {
                        mappedKey = dimOrder[rawKey] as String? ?: return@run null
                    }
                    mappedMap[mappedKey] = descriptor
                }
                mappedMap
            } else {
                null
            }
        }
        // If the ModelGraph constructor fails, context stays null and no model spec is loaded.
        val context = mappedDescriptors?.let {
            try {
                ModelGraph(it)
            } catch (e: Exception) {
                null
            }
        }
        if (context != null) {
            // For each queued spec, the rule file in ModelManager.modelDir() is downloaded first
            // when an asset URI exists and the file is missing. Otherwise the callback gets the
            // local path directly, even if that file does not exist.
            for (spec in queue) {
                val prefix = StringBuilder().append(spec.useCase).append('_')
                val fileName = StringUtils.appendAndBuild(spec.version, "_rule", prefix)
                val callback = ModelLoadCallback(spec, context)
                val modelFile = File(ModelManager.modelDir(), fileName)
                val assetUri = spec.assetUri
                if (assetUri != null && !modelFile.exists()) {
                    FileDownloadTask(assetUri, modelFile, callback).execute()
                    continue
                }
                callback.onDownloaded(modelFile)
            }
        }
    }

    /**
     * Reading observers and writing the combined list both happen under SnapshotObservers.lock, so
     * two concurrent registrations cannot drop each other's entry.
     */
    fun registerCallback() {
        val flowCollector = target as Function2<*, *, *>
        synchronized(SnapshotObservers.lock) {
            val flows = SnapshotObservers.observers as List<*>
            SnapshotObservers.observers = CollectionUtils.combine(flowCollector, flows)
        }
    }
}
