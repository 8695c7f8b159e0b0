/*
 * A restartable wrapper that draws PickerDropdown again with its captured expansion flag, options,
 * selected id, callbacks and modifier.
 */
package settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.settings.PickerDropdown
import com.ixtafen.weeronline.ui.screens.settings.PickerItem
import kotlin.jvm.internal.k_2

class PickerDropdownLambda<T: PickerItem>(
    val expanded:Boolean,
    val optionValues:List<T>,
    val selectedId:Any?,
    val onItemSelected:(T)-> Unit,
    val onDismissRequest:()-> Unit,
    val modifier:Modifier,
    val pickerDropdown:Int,
    val pickerDropdownB:Int
) :Function2<Composer,Int,Unit>{
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. pickerDropdown, with bit 0 set, goes through
        // k_2.E, while pickerDropdownB is passed unchanged.
        val i=k_2.E(pickerDropdown or 1)
        PickerDropdown(expanded,optionValues,selectedId,onItemSelected,onDismissRequest,modifier,composer,i,
            pickerDropdownB
        )
    }
}
