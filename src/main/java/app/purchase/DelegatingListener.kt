/*
 * Adapts one wrapped object to five unrelated callback interfaces. Each override casts the single
 * `object` field to the type it needs and forwards the call. An instance therefore serves only the
 * callback that matches what it was built with, and calling any other callback throws
 * ClassCastException.
 */
package app.purchase

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pubmatic.sdk.video.player.POBMuteButton
import com.pubmatic.sdk.video.player.POBVideoPlayerController
import com.ixtafen.weeronline.screen.main.city.CityFragment
import dependencies.DependencyKey
import dependencies.DependencyScope
import dependencies.InstanceFactory
import extractor.BinarySeeker
import extractor.StreamInfo
import media.MediaMath
import monitoring.MonitoringController
import monitoring.NetworkMonitor
import services.ServiceLocator
import storage.EventStore
import sync.LockGuard
import versioning.VersionProvider
import java.util.concurrent.Executor

class DelegatingListener(
    @JvmField val `object`: Any,
) : LockGuard.GuardedWork, POBMuteButton.MuteStateChangeListener, SwipeRefreshLayout.OnRefreshListener,
    InstanceFactory, BinarySeeker.TimeConverter {
    // Converts a time in microseconds to a sample index within the stream.
    override fun toTargetTime(value: Long): Long {
        // Scales microseconds to samples and clamps to the last valid index; e.g. 2_000_000 µs at
        // 44_100 Hz gives 88_200, which drops to 49_999 if the stream has 50_000 samples, while
        // negative times become 0.
        val loader = `object` as StreamInfo
        return MediaMath.clamp(value * loader.sampleRate / 1_000_000, 0L, loader.totalSamples - 1L)
    }
    override fun onRefresh() {
        // Pull-to-refresh first notifies the fragment's own view model, then asks the main view
        // model to reload forecast data and the sticky banner.
        val cityFragment = `object` as CityFragment
        cityFragment.viewModel.onRefreshPulled()
        cityFragment.mainViewModel.getForecastData(true)
        cityFragment.mainViewModel.refreshStickyBanner(true)
    }

    override fun create(scope: DependencyScope): Any {
        val context = scope.getInstance(Context::class.java)
        val storageKey = scope.getInstance(ServiceLocator::class.java).storageKey()
        val fetcher = scope.getAll(DependencyKey.of(NetworkMonitor::class.java))
        val versionProvider = scope.getProvider(VersionProvider::class.java)
        // Here `object` is the key that selects which qualified Executor the controller receives.
        val executor = scope.getQualified(`object` as DependencyKey) as Executor
        return MonitoringController(
            context, storageKey, fetcher, versionProvider, executor,
        )
    }

    override fun run(): Any {
        return (`object` as EventStore).readState()
    }

    override fun onMuteStateChange(muted: Boolean) {
        POBVideoPlayerController.a(`object` as POBVideoPlayerController, muted)
    }

}
