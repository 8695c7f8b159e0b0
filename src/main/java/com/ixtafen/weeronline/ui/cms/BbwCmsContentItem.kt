/*
 * Embeds a BBNativePlayerView in Compose for a CMS video item, building the player's JSON config
 * URL from the content id and passing ad settings that turn commercials off for ad-free content.
 * The view is created with the hosting FragmentActivity, given an overlay listener, set up with
 * the URL and parameters, and destroyed when released. A change to the ad-free flag or the URL
 * recreates the view through key.
 */
package com.ixtafen.weeronline.ui.cms

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import io.ktor.http.encodeURLParameter

@Composable
internal fun BbwCmsContentItem(
    bbwContent: CmsContentUiModel.BbwContent,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Only the context itself or its direct base context is checked; a FragmentActivity wrapped
    // more deeply makes error throw.
    val activity = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> context.baseContext as? FragmentActivity
        else -> null
    } ?: error("Context is not a FragmentActivity")

    // A null id yields the text "null", because toString is called on the nullable result.
    val contentId = bbwContent.id?.toInt().toString()
    // Player config URL: <base>/<appIndicator>/<appId>/<contentIndicator>/<contentId>.json
    val jsonUrl = remember(contentId) {
        // Each segment is URL-encoded and the URL is rebuilt only when contentId changes; for
        // example, content id 42 ends in /c/42.json.
        mapOf(
            "appIndicator" to "p".encodeURLParameter(false),
            "appId" to "YOUR_APP_ID".encodeURLParameter(false),
        ).run {
            "https://player.publisher.example/${get("appIndicator")}/${get("appId")}"
        }.let { appUrl ->
            mapOf(
                "contentIndicator" to "c".encodeURLParameter(false),
                "contentId" to contentId.encodeURLParameter(false),
            ).run {
                "$appUrl/${get("contentIndicator")}/${get("contentId")}"
            }
        } + ".json"
    }
    // Commercials are enabled exactly when the item is not ad-free, and Chromecast is always
    // switched off.
    val advertisementParameters = remember(bbwContent.isAdFree) {
        mapOf(
            "noChromeCast" to true,
            "commercials" to !bbwContent.isAdFree,
        )
    }

    // The factory runs only once per view, so key is what forces a new player, set up again, when
    // either value changes.
    key(bbwContent.isAdFree, jsonUrl) {
        AndroidView(
            modifier = modifier,
            factory = remember(activity, jsonUrl, advertisementParameters) {
                { _: Context ->
                    BBNativePlayerView(activity).apply {
                        // The listener needs the activity so it can restore portrait orientation
                        // when fullscreen ends.
                        overlayListener = BbwPlayerOverlayListener(activity)
                        setup(jsonUrl, advertisementParameters)
                    }
                }
            },
            onRelease = remember {
                { view: BBNativePlayerView ->
                    view.destroy()
                }
            },
        )
    }
}
