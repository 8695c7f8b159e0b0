/*
 * Three composable bodies sit behind one class, selected by kind, and each kind casts item and
 * argument to what it needs. The two-argument constructor always builds kind 0 from a picker item
 * and a selected id, as PickerMenuItemsLambda does for each menu entry. The four-argument
 * constructor takes the kind explicitly.
 */
package settings

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lazy.RememberUtils
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.ads.AdViewHost
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItemContent
import com.ixtafen.weeronline.ui.screens.settings.DropdownSpacing
import com.ixtafen.weeronline.ui.screens.settings.PickerItem
import com.ixtafen.weeronline.ui.theme.WolTheme
import f0.O0_2
import gps.GpsItemState
import h1.c_2
import kotlin.jvm.internal.k_2

/**
 * Kind 0 draws a check mark when the item's id equals the selected id; kinds 1 and 2 restart
 * [AdViewHost] and [SearchGpsItemContent].
 */
class PickerSlotLambda private constructor(
    val kind:Int,
    val item:Any?,
    val argument:Any?
) : Function2<Composer,Int,Unit> {
    /**
     * flags is accepted but not kept; only kind, item and argument are stored.
     */
    constructor(flags:Int, kind:Int, item:Any?, argument:Any?):this(kind, item, argument)
    constructor(item:PickerItem, selectedId:Any?):this(0, item, selectedId)

    override fun invoke(composer: Composer, int: Int) {
        when(kind){
            0->{
                val n=DropdownSpacing
                if(composer.u(int and 1,int and 3!=2)){
                    val f=item as PickerItem
                    // Ids are compared with ==, so equals decides the match, and a null selected
                    // id matches only a null item id.
                    val k=f.id==argument
                    if(k){
                        // Each branch pairs composer.X, with its own key, and composer.R. The
                        // matching branch draws the check mark in between.
                        composer.X(-1433925946)
                        val resourceByRes = R.drawable.ic_check_mark
                        val composeRes=c_2.a(resourceByRes,composer, 0)
                        // The check mark is tinted with WolTheme's content color, the same source
                        // the text labels in PickerContentLambda use.
                        val z3 = RememberUtils.contentColor(WolTheme, composer, 6)
                        O0_2.a(
                            composeRes,
                            null,
                            null,
                            z3,
                            composer,
                            56,
                            4
                        )
                        composer.R()
                    }
                    else{
                        composer.X(-1433652061)
                        composer.R()
                    }
                }
                else{
                    composer.N()
                }
            }
            1 -> {
                // Kinds 1 and 2 skip the composer.u gate used by kind 0 and always pass k_2.E(1).
                val i = k_2.E(1)
                AdViewHost(item as View,argument as Modifier, composer, i)

            }

        else-> {
                val i2 = k_2.E(1)
                // argument must be a one-parameter function; it is handed to SearchGpsItemContent
                // as given.
                SearchGpsItemContent(item as GpsItemState,argument as Function1<Any?,Unit>, composer, i2)
            }
        }
    }


}
