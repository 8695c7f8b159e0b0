package app.banner.ads

import adview.BannerView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import backend.BannerHandle
import com.ixtafen.weeronline.screen.map.MapTile
import com.ixtafen.weeronline.screen.weathermap.WeatherMapViewModel
import com.ixtafen.weeronline.support.map.MapViewState

/**
 * Kind 0 shows BannerView and any other kind shows MapTile. Subject and viewState are cast to the
 * types that kind needs, and a mismatch throws ClassCastException.
 */
internal class BannerComposableLambda internal constructor(
    changed: Int,
    private val kind: Int,
    private val subject: Any,
    private val viewState: Any
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                val content: @Composable () -> Unit = {
                    BannerView(subject as BannerHandle, viewState as Modifier)
                }
                // A composable lambda compiles to a (Composer, Int) function, so it is driven with the given composer.
                (content as (Composer, Int) -> Unit)(composer, 1)
            }

            else -> {
                val content: @Composable () -> Unit = {
                    MapTile(subject as WeatherMapViewModel, viewState as MapViewState)
                }
                // A composable lambda compiles to a (Composer, Int) function, so it is driven with the given composer.
                (content as (Composer, Int) -> Unit)(composer, 1)
            }
        }
    }
}
