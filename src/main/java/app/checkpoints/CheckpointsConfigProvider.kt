/*
 * Collects checkpoint rule responses for the keys flagged for prefetching and hands the result to
 * the cache under a version number. warmAsync and the override a both launch warmCache on this
 * class's own scope, so callers return at once. warmCache stops early when cache.b(version) is
 * true or when the CheckpointRules topic is missing. Otherwise it runs WarmCacheTask over the
 * flagged keys, drops null responses, logs a verbose count and passes the map to cache.c. The
 * override b passes the version straight to cache.a.
 */
package app.checkpoints

import app.billing.ErrorFactory

import billing.model.LogConfig

import app.collections.LevelStyleLookup

import com.revenuecat.purchases.common.checkpoints.CheckpointResponse
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic
import com.revenuecat.purchases.common.remoteconfig.N_2
import com.revenuecat.purchases.common.remoteconfig.Q_2
import com.revenuecat.purchases.common.remoteconfig.e_2
import com.revenuecat.purchases.common.remoteconfig.m

import common.JobFactory
import coroutines.internal.CoroutineBuilders
import coroutines.DispatcherSet
import launcher.launch
import schedulers.BlockingScheduler

import android.util.Log

import kotlinx.coroutines.CoroutineScope

class CheckpointsConfigProvider(val remoteConfig: N_2) : m {
    val cache: e_2<Map<String, CheckpointResponse>>
    val scope: CoroutineScope

    init {
        val job = JobFactory.newJob()
        val sharedScheduler = DispatcherSet.shared
        // Each provider builds its scope from its own new job on BlockingScheduler.instance, so
        // every warm-up it launches is a child of that job.
        this.scope = CoroutineBuilders.scopeOf(job + BlockingScheduler.instance)
        this.cache = e_2()
    }

    fun warmAsync(version: Int) {
        scope.launch { warmCache(version) }
    }

    suspend fun warmCache(version: Int) {
        // A true result here skips both the remote lookup and the task.
        if (this.cache.b(version)) {
            return
        }
        // When the topic is absent, nothing is fetched and cache.c is never called for this
        // version.
        val topic: ConfigTopic = this.remoteConfig.h(Q_2.CheckpointRules) ?: return

        // Only the items flagged for prefetching are warmed
        val prefetchKeys: Set<String> = topic.a.filter { it.value.b }.keys
        // Each pair holds a flagged key and its response, or null when that key produced none.
        val results: Iterable<Pair<String, CheckpointResponse?>> =
            CoroutineBuilders.runScoped(WarmCacheTask(prefetchKeys, this, null))

        // Keys with null responses are dropped, so warmed can be smaller than prefetchKeys: 5
        // flagged keys with 2 nulls give 3 entries, logged as "3 of 5".
        val present = results.mapNotNull { (key, response) ->
            if (response != null) Pair(key, response) else null
        }
        val warmed: Map<String, CheckpointResponse> = LevelStyleLookup.toMap(present)

        val level = com.revenuecat.purchases.e_2.VERBOSE
        // The message is built and logged only when LogConfig.level is at or below VERBOSE.
        if (LogConfig.level.compareTo(level) <= 0) {
            val tag = ErrorFactory.formatTag(level, StringBuilder("[Purchases] - "))
            val message = "Warmed checkpoint rules cache: " + warmed.size + " of " + prefetchKeys.size + " prefetch checkpoint(s)."
            Log.v(tag, message)
        }

        // This runs even when the map is empty, for example when every flagged key returned null.
        this.cache.c(version, warmed)
    }

    /**
     * This takes the same launch path as warmAsync.
     */
    override fun a(version: Int) {
        scope.launch { warmCache(version) }
    }

    override fun b(version: Int) {
        this.cache.a(version)
    }
}
