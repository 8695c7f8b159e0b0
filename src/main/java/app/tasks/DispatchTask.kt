/*
 * Runs one of several jobs chosen by the integer kind fixed at construction, casting the untyped
 * payload to whatever that branch expects, so a mismatched kind and payload fails with
 * ClassCastException only when run. Kind 0 moves work off the main looper and then runs a pending
 * job at most once per mark, kind 1 wraps itself in a RunnerTask for another executor, and kind 2
 * performs a command. Kind 3 handles a consent info update by continuing player setup, showing a
 * consent form, or deferring until preferences change. Kind 4 builds or reuses a cached proto data
 * store for the phenotype file and applies an update to it, and any other kind force-releases a
 * timed wake lock.
 */
package app.tasks

import android.os.Looper
import android.util.Log
import android.util.Pair

import callbacks.CallbackTask
import checks.Assert
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.google.android.gms.internal.consent_sdk.K_2
import com.google.android.gms.internal.consent_sdk.Q_2
import com.google.android.gms.internal.consent_sdk.X0_2
import com.google.android.gms.internal.consent_sdk.a_2
import com.google.android.gms.internal.consent_sdk.g_2
import com.google.android.gms.internal.consent_sdk.l_2
import com.google.android.gms.internal.consent_sdk.p_2
import com.google.android.gms.internal.consent_sdk.r_2
import com.google.android.gms.internal.consent_sdk.s_2
import com.google.android.gms.internal.measurement.Ba_2
import com.google.android.gms.internal.measurement.Bb_2
import com.google.android.gms.internal.measurement.Da_2
import com.google.android.gms.internal.measurement.Db
import com.google.android.gms.internal.measurement.H9_2
import com.google.android.gms.internal.measurement.I9
import com.google.android.gms.internal.measurement.Ib_2
import com.google.android.gms.internal.measurement.Wa_2
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.eb_2
import com.google.android.gms.internal.measurement.fb_2
import com.google.android.gms.internal.measurement.gb_2
import com.google.android.gms.internal.measurement.ib_2
import com.google.android.gms.internal.measurement.kb_2
import com.google.android.gms.internal.measurement.xa_2
import com.google.android.gms.internal.measurement.z9_2
import com.google.common.util.concurrent.m
import com.google.common.util.concurrent.u_2
import commands.PendingCommand
import player.overlay.ConsentErrorHandler
import consent.ConsentUpdateCallback
import player.overlay.SetupJsonContinuation
import coroutines.BackgroundScope
import coroutines.CoroutineContexts
import formatting.ConsentNames
import formerror.FormFailureListener
import formload.FormLoadedListener
import kotlin.jvm.internal.k_2
import app.util.CoroutineUtils
import lists.FrozenList
import lists.ListDefaults
import logging.DebugLog
import power.TimedWakeLock
import preferences.DefaultPreferences
import providers.SingletonProvider
import scheduling.AppGraph
import validation.StringResources
import values.NoValue
import values.SomeValue
import values.TextDefaults

import java.util.Objects
import java.util.Queue

/**
 * Because one class serves every kind, the creator must pair kind with the payload type its branch
 * casts to; nothing checks this at construction.
 */
class DispatchTask(
    val kind: Int,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // On the main thread the same task is submitted to the scheduler's executor, so it
                // re-enters run on a worker thread and takes the else path there.
                if (Looper.myLooper() == Looper.getMainLooper()) { // reschedule
                    val scheduler = (payload as WeatherScreens).service.scheduler
                    Assert.checkNotNull(scheduler)
                    scheduler.executor.submit(this)
                } else {
                    val screens = payload as WeatherScreens
                    // The mark is read and cleared before running, so a nonzero pendingTime such
                    // as 1500 triggers runPending once, and a repeat dispatch then sees 0 and does
                    // nothing.
                    val wasPending = screens.pendingTime != 0L
                    screens.pendingTime = 0L
                    if (wasPending) {
                        (payload as WeatherScreens).runPending()
                    }
                }
            }
            // The task is wrapped in a RunnerTask of kind 0 that holds this task, and that wrapper
            // is passed to the runner's executor.
            1 -> {
                (payload as TaskRunner).executor.execute(RunnerTask(0, this))
            }
            2 -> {
                (payload as PendingCommand).perform()
            }
            3 -> {
                val j = payload as ConsentUpdateCallback
                val playerFlag = BBNativePlayerView.H1
                DebugLog.write("OnConsentInfoUpdateSuccessListener", "\n", "message", "BBNativePlayerView")

                val ci = j.consentInformation
                val status = ci.b()
                val isRequired = ci.c()
                val canRequest = ci.a()
                // The three values read above go to the debug log under the labels shown, with the
                // second converted to a name by ConsentNames.
                Log.d("BBNativePlayerView", "consentStatus $status, privacyOptionsRequirementStatus: ${ConsentNames.privacyOptionsStatus(isRequired)}, canRequestAds: $canRequest" + "\n")

                val api = j.playerView
                val onDone = j.pendingSource
                val logTag = j.pendingOptions
                // status 3 and 1 need no consent form
                val needsForm = ci.b() != 3 && ci.b() != 1
                // When no form is needed, the value logged as canRequestAds is stored in m1 before
                // setup continues through n with the pending source and options.
                if (!needsForm) {
                    api.m1 = ci.a()
                    api.n(onDone, logTag)
                } else {
                    // o1 selects between handling the form now and the deferred path that waits on
                    // a preference listener.
                    if (api.o1) {
                        val callback = ConsentErrorHandler(api, ci, onDone, logTag)
                        val activity = j.activity
                        val consent = a_2.a(activity)
                        // If this check passes, the handler is dismissed with a null argument and
                        // no form is loaded.
                        if (consent.b().a()) {
                            callback.onDismissed(null)
                        } else {
                            val impl = consent as g_2
                            ((impl.i.zzb() as K_2).i.get() as Queue<Any>).add(System.currentTimeMillis())
                            val manager = impl.f.zzb() as r_2
                            Q_2.a()
                            val params = FormLoadedListener(activity, callback)
                            val showCb = FormFailureListener(callback)
                            Q_2.a()
                            // If no form is available, the failure listener receives an error
                            // built with code 3 and a fixed message, and FormLoadedListener is
                            // never called.
                            val form = manager.b.get() as s_2?
                            if (form == null) {
                                showCb.onFailure(X0_2(
                                    3,
                                    "No available form can be built."
                                ).a())
                            } else {
                                val flags = ((manager.a.zzb() as l_2).a(form).b().b as SingletonProvider).zzb() as p_2
                                // n is set on the form object before a is called with both
                                // listeners.
                                flags.n = true
                                flags.a(params, showCb)
                            }
                        }
                    } else {
                        val ctx = api.context.applicationContext
                        val prefs = DefaultPreferences.forContext(ctx)

                        val scope = BackgroundScope.instance
                        val background = CoroutineContexts.background
                        // The setup continuation is launched on AppGraph.dispatcher within
                        // BackgroundScope, independently of the listener registration below.
                        CoroutineUtils.launch(scope, AppGraph.dispatcher, null, SetupJsonContinuation(prefs, api, null), 2)

                        // onDone and logTag are stored on the view before G1 is registered on the
                        // same preferences.
                        api.y0 = onDone
                        api.z0 = logTag
                        prefs.registerOnSharedPreferenceChangeListener(api.G1)
                    }
                }

            }
            4 -> {
                val z = payload as z9_2
                val flagsHolder = z.b
                val extras = z.c

                val registry = I9.a
                val noValue = NoValue.instance
                // bits records which required properties are set, with bit 1 for
                // useGeneratedExtensionRegistry and bit 2 for enableTracing as the error text
                // below names them; 2 or 1 gives 3.
                var bits = (2 or 1).toByte()

                val context = flagsHolder.b
                val pattern = Da_2.a
                val builder = Ba_2(context)
                builder.a("phenotype")
                builder.b("all_accounts.pb")
                // The builder is given "phenotype" and "all_accounts.pb"; a null result stops the
                // branch with "Null uri".
                val uri = builder.c()
                    ?: throw NullPointerException("Null uri")

                val schema = c9_2.z()
                    ?: throw NullPointerException("Null schema")

                val registry2 = I9.a
                Objects.requireNonNull(registry2)
                val handler = SomeValue(registry2)
                bits = (bits.toInt() or 2).toByte()
                val listSize = ListDefaults.size
                val noMigrations = FrozenList.empty

                // Only the value 3, both bits set, builds the config; any other value throws,
                // listing each missing property name.
                if (bits == 3.toByte()) {
                    val proto = Wa_2(uri, schema, handler, noMigrations)
                    // The check is repeated inside the lock on I9.b because another thread may
                    // create I9.c between the outer test and acquiring the lock, so I9.c is built
                    // once.
                    if (I9.c == null) {
                        synchronized(I9.b) {
                            if (I9.c == null) {
                                val builder2 = Ib_2.a
                                val map = HashMap<String, kb_2>()
                                val handler2 = flagsHolder.a()
                                val executor = flagsHolder.f.get() as xa_2
                                val factory = kb_2.a
                                val tag = "singleproc"
                                StringResources.checkArgument(!map.containsKey(tag), "There is already a factory registered for the ID %s", tag)
                                // The factory is stored under "singleproc", the ID looked up again
                                // when a store is created.
                                map.put(tag, factory)
                                I9.c = ib_2(handler2, executor, builder2, map)
                            }
                        }
                    }
                    val registryCache = I9.c!!.a
                    val key = proto.a
                    // The cache is keyed by the config's uri and holds a pair of the store and the
                    // config it was built from.
                    var result = registryCache.get(key) as Pair<*, *>?
                    if (result == null) {
                        val u = proto.a
                        StringResources.checkArgument(u.isHierarchical(), "Uri must be hierarchical: %s", u)

                        var fileName = u.lastPathSegment ?: ""
                        val textFlags = TextDefaults.flags
                        // The extension is the text after the last character 46; "all_accounts.pb"
                        // yields "pb", while a name without that character yields "" and fails the
                        // check below.
                        val idx = fileName.lastIndexOf(46.toChar())
                        val ext = if (idx == -1) "" else fileName.substring(idx + 1)
                        StringResources.checkArgument(ext == "pb", "Uri extension must be .pb: %s", u)

                        StringResources.checkState("Handler cannot be null", proto.c != null)

                        val variantFactory = I9.c!!.e["singleproc"] as Db?
                        StringResources.checkArgument(variantFactory != null, "No XDataStoreVariantFactory registered for ID %s", "singleproc")

                        var fileName2 = proto.a.lastPathSegment ?: ""
                        val extIdx = fileName2.lastIndexOf(46.toChar())
                        // The store name drops the extension, so "all_accounts.pb" becomes
                        // "all_accounts", and a name without the separator is used whole.
                        val fileL = if (extIdx != -1) fileName2.substring(0, extIdx) else fileName2

                        val future = u_2.S0(u_2.O0(proto.a), I9.c!!.d, m.INSTANCE)
                        val dispatcher = I9.c!!.b
                        val stateCb = I9.c!!.c

                        val dataFactory = variantFactory!!.b(proto, fileL, dispatcher, stateCb)
                        variantFactory.a()

                        val store: Bb_2 = fb_2(dataFactory, future)
                        val migrations = proto.d
                        // A migration step is added to the store only when migrations exist, under
                        // the lock on store.g.
                        if (!migrations.isEmpty()) {
                            val migration = eb_2(migrations, dispatcher)
                            val listeners = store.g
                            synchronized(listeners) {
                                store.i.add(migration)
                            }
                        }
                        result = Pair.create<Any, Any>(store, proto)
                        // putIfAbsent makes a concurrent builder lose the race: if another thread
                        // inserted first, its pair is used and the store built here is discarded,
                        // so every caller shares one store per uri.
                        val existing = registryCache.putIfAbsent(key, result) as Pair<*, *>?
                        if (existing != null) {
                            result = existing
                        }
                    }
                    val store2: Bb_2 = result!!.first as fb_2
                    val cached = result.second
                    val cachedConfig = cached as gb_2
                    // A cached config that differs is compared field by field so the message names
                    // the first mismatched field; for a same uri but different schema the check on
                    // schema throws, and if every field matches yet the objects differ the final
                    // throw says "unknown".
                    if (proto != cachedConfig) {
                        val msg = k_2.o(
                            "ProtoDataStoreConfig<%s> doesn't match previous call [uri=%s] [%s]",
                            proto.b.javaClass.simpleName,
                            proto.a
                        )
                        StringResources.checkArgument(proto.a == cachedConfig.a(), msg, "uri")
                        StringResources.checkArgument(proto.b == cachedConfig.b(), msg, "schema")
                        StringResources.checkArgument(proto.c == cachedConfig.c(), msg, "handler")
                        StringResources.checkArgument(proto.d == cachedConfig.d(), msg, "migrations")
                        StringResources.checkArgument(proto.e == cachedConfig.e(), msg, "variantConfig")
                        val configBool = proto.f
                        StringResources.checkArgument(configBool == cachedConfig.f(), msg, "useGeneratedExtensionRegistry")
                        val errorMsg = k_2.o(msg, "unknown")
                        throw IllegalArgumentException(errorMsg)
                    }
                    val dsWrapper = H9_2(extras)
                    val updateFuture = store2.a(dsWrapper, flagsHolder.a())
                    // CallbackTask of kind 2 runs when the update future completes, on the same
                    // object that was passed to the update.
                    updateFuture.addListener(CallbackTask(2, z, updateFuture), flagsHolder.a())
                } else {
                    val errBuilder = java.lang.StringBuilder()
                    if (bits.toInt() and 1 == 0) {
                        errBuilder.append(" useGeneratedExtensionRegistry")
                    }
                    if (bits.toInt() and 2 == 0) {
                        errBuilder.append(" enableTracing")
                    }
                    val exMsg = "Missing required properties:" + errBuilder.toString()
                    throw IllegalStateException(exMsg)
                }
            }
            else -> {
                (payload as TimedWakeLock).let { t ->
                    synchronized(t.lock) {
                        // Inside the lock, the release only happens if the lock is still held at
                        // timeout; if forceRelease leaves it held, the count is set to 1 so the
                        // following release is the last one.
                        if (t.isHeld()) {
                            Log.e("WakeLock", "${t.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                            t.forceRelease()
                            if (t.isHeld()) {
                                t.heldCount = 1
                                t.release()
                            }
                        }
                    }
                }
            }
        }
    }
}
