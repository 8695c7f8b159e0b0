/*
 * Works both as a composable and as a two-argument function, and kind picks the behaviour of each
 * entry point. The composable invoke draws a sun-level detail for kind 0 or the city screen inside
 * Theme for kind 2. The function invoke handles kinds 1 and 3, and any other kind returns value as
 * an Application.
 */
package app.ui.callbacks

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileDetail
import com.ixtafen.weeronline.screen.main.city.CityFragment
import com.ixtafen.weeronline.screen.main.city.card.SunLevelDetail
import com.ixtafen.weeronline.styles.Theme

class CityThemeLambda(val kind: Int, val value: Any?) : (Any?, Any?) -> Any? {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> SunLevelDetail(value as SunTileDetail.SunLevel)
            2 -> Theme {
                CityScreenContent(2, value as CityFragment)()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Returns the second argument unchanged when d0.c0_2.a accepts it together with value,
            // otherwise null.
            1 -> if (d0.c0_2.a(value as d0.b0_2, p2 as Long)) p2 else null
            3 -> {
                val scope = p1 as SaverScope
                @Suppress("UNCHECKED_CAST")
                val list = (value as (SaverScope, Any?) -> List<Any?>).invoke(scope, p2)
                for (index in 0 until list.size) {
                    val item = list[index]
                    // Every element must be null or savable by scope, otherwise require throws
                    // with the first bad index.
                    require(item == null || scope.canBeSaved(item)) {
                        "item at index $index can't be saved: $item"
                    }
                }
                // An empty result becomes null, and a non-empty one is copied into an ArrayList.
                list.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
            }
            else -> value as Application
        }
    }

    constructor(level: SunTileDetail.SunLevel, p1: Int) : this(0, level)
}
