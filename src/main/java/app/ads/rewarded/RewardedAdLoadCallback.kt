/*
 * Reports a rewarded ad load to an AdLoadListener and a callback, or, when built by kind, keeps
 * one value per thread or a two-way name registry. The fields are typed Any and cast inside each
 * method, so a method works only on an instance made by the matching constructor, and any other
 * call fails with ClassCastException.
 */
package app.ads.rewarded

import adload.AdLoadListener
import dramerex.kh0
import dramerex.xo1
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import platform.Threads
import threadmap.MainThread
import threadmap.ThreadMap
import threadmap.ThreadMaps

// Serves three roles depending on how it was built: a rewarded ad load callback,
// a per-thread value holder, or a two-way name map with ids.
class RewardedAdLoadCallback : MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> {
    val listener: Any
    val onLoaded: Any
    var source: Any? = null

    /**
     * Kind 2 builds the per-thread holder, with listener as an atomic map snapshot and onLoaded as
     * a bare lock; every other kind builds the registry's three HashMaps.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> {
                listener = AtomicReference(ThreadMaps.EMPTY)
                onLoaded = Any()
            }
            else -> {
                listener = HashMap<String, String>()
                onLoaded = HashMap<String, String>()
                source = HashMap<String, Int>()
            }
        }
    }

    constructor(
        source: kh0,
        listener: AdLoadListener,
        onLoaded: (MediationRewardedAd) -> Unit,
    ) {
        this.listener = listener
        this.onLoaded = onLoaded
        this.source = source
    }

    override fun onFailure(adError: AdError) {
        (listener as AdLoadListener).onLoadFailed(adError)
    }

    /**
     * A string failure is wrapped in an AdError with code 0 and domain "undefined" so the listener
     * gets the same type either way.
     */
    override fun onFailure(failure: String) {
        val adError = AdError(0, failure, "undefined")
        (listener as AdLoadListener).onLoadFailed(adError)
    }

    // Returns the value stored for the calling thread; the main thread's value is kept in [source].
    fun get(): Any? {
        val threadId = Threads.currentThreadId()
        if (threadId == MainThread.ID) {
            return source
        }
        // Other threads read the current snapshot without the lock; an absent entry and a stored
        // null both return null.
        val map = (listener as AtomicReference<*>).get() as ThreadMap
        val index = map.indexOf(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?) {
        val threadId = Threads.currentThreadId()
        if (threadId == MainThread.ID) {
            source = value
            return
        }
        // Writers lock onLoaded so that reading the map and storing the result of withEntry can't
        // interleave and lose another thread's new entry; an existing entry is updated in its
        // values array instead.
        synchronized(onLoaded) {
            val references = listener as AtomicReference<ThreadMap>
            val map = references.get()
            val index = map.indexOf(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            references.set(map.withEntry(threadId, value))
        }
    }

    /**
     * Records name to value, value back to name, and name to id; a repeated name overwrites its
     * value and id.
     */
    @Suppress("UNCHECKED_CAST")
    fun register(id: Int, name: String, value: String) {
        (listener as HashMap<String, String>).put(name, value)
        (onLoaded as HashMap<String, String>).put(value, name)
        (source as HashMap<String, Int>).put(name, id)
    }

    /**
     * The listener hears of success before onLoaded gets the ad, and the returned callback is
     * built from the kh0 given at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(ad: MediationRewardedAd): MediationRewardedAdCallback {
        (listener as AdLoadListener).onLoadSucceeded()
        (onLoaded as (MediationRewardedAd) -> Unit).invoke(ad)
        return xo1(source as kh0)
    }
}
