package com.ixtafen.weeronline.ui.ads

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * One ad slot as Compose sees it: its type, what it shows now, and the manager that loads its ad.
 */
interface AdState {
    val adViewType: AdViewType
    val uiState: AdUiState
    val adViewManager: AdViewManager<out View>

    fun loadAd(activity: Activity)

    fun destroyAd()
}

fun AdState(context: Context, adViewType: AdViewType, adHelper: AdHelper, contentUrl: String? = null): AdState =
    AdStateImpl(context.applicationContext, adViewType, adHelper, contentUrl)

/**
 * An ad state kept across recompositions for [adViewType] and [key] (the content URL of the page
 * the ad sits on), destroyed when it leaves the composition.
 */
@Composable
fun rememberAdState(adViewType: AdViewType, key: String? = null): AdState {
    val context = LocalContext.current
    val adHelper = LocalAdHelper.current
    val state = remember(adViewType, key) { AdState(context, adViewType, adHelper, key) }
    DisposableEffect(state) {
        onDispose { state.destroyAd() }
    }
    return state
}

class AdStateImpl(
    context: Context,
    override val adViewType: AdViewType,
    private val adHelper: AdHelper,
    contentUrl: String?,
) : AdState {
    @JvmField
    val job: Lazy<CompletableJob> = lazy { SupervisorJob() }
    private val scope = lazy(AdCoroutineScopeProvider(this))

    /** MelvoVia or Google Ad Manager, as remote config chooses. */
    override val adViewManager: AdViewManager<out View> =
        if (adHelper.useMelvoVia) MelvoViaAdViewManager(context, adViewType, adHelper) else GoogleAdViewManager(context, adViewType, adHelper)

    /** Failed until the first load shows the placeholder. */
    override var uiState: AdUiState by mutableStateOf(AdUiState.AdFailedState)
        private set

    init {
        adViewManager.setContentUrl(contentUrl ?: adHelper.getContentUrl(adViewType))
        adViewManager.setAdViewManagerListener(
            object : AdViewManager.AdViewManagerListener {
                override fun onAdRequested() = Unit

                override fun onAdInitializing() = Unit

                // The empty ad view is the placeholder until an ad arrives.
                override fun onAdInitialized() {
                    (AdViewProvider(this@AdStateImpl).invoke() as View?)?.let { uiState = AdUiState.AdLoadingState(it) }
                }

                override fun onAdLoaded(adView: View) {
                    uiState = AdUiState.AdLoadedState(adView)
                }

                override fun onAdFailed() {
                    uiState = AdUiState.AdFailedState
                }
            },
        )
    }

    /** Without an ad id the load waits until the id request's callback runs. */
    override fun loadAd(activity: Activity) {
        val load = AdLoadAction(this, activity)
        if (adHelper.adId == null) {
            (scope.value as CoroutineScope).launch {
                adHelper.requestAdId(activity.applicationContext, { load.invoke() })
            }
        } else {
            load.invoke()
        }
    }

    override fun destroyAd() {
        if (job.isInitialized()) job.value.cancelChildren()
        adViewManager.destroyAd()
        uiState = AdUiState.AdFailedState
    }
}
