package settings

import J.y_2
import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.settings.DropdownSpacing
import com.ixtafen.weeronline.ui.screens.settings.PickerItem
import f0.t_2
import t0.g_2

/**
 * Dropdown menu body: one menu item per entry of [items], with a check mark on the entry whose id
 * equals [selectedId].
 */
class PickerMenuItemsLambda<T : PickerItem>(
    val items: List<T>,
    val onItemSelected:(T)-> Unit,
    val selectedId:Any?
) : Function3<y_2,Composer,Int,Unit>
{
    override fun invoke(scope: y_2, composer: Composer, changed: Int) {
        val n=DropdownSpacing
        // When the composer allows skipping, no item is emitted and composer.N() runs instead.
        if(composer.u(changed and 1,changed and 0x11!=16)){

            // Each item gets its own label content, a remembered click handler and a check-mark
            // slot.
            items.forEach { item->
                val c=g_2.c(2131466236,
                    PickerContentLambda(
                        0,
                        item
                    ),
                    composer
                )

                val b=onItemSelected
                // Both the callback and the item are compared, so a handler that captured an older
                // item or callback is replaced.
                val v=composer.W(b) or (composer.G(item))
                var c1=composer.E()

                // Reuse the remembered click handler unless the callback or the item changed.
                if(v || c1 == Composer.a_2.a){
                    // The new handler captures the current item and is stored through composer.v
                    // so later passes can reuse it.
                    c1={onItemSelected(item)}
                    composer.v(c1)
                }
                t_2.b(
                    c,
                    c1 as Function0<Unit>,
                    null,
                    g_2.c(308043071,PickerSlotLambda(
                        item,selectedId),composer),
                    null,
                    false,
                    null,
                    null,
                    composer,
                    3078,
                    500
                )
            }

        }
        else{
            composer.N()
        }
    }
}
