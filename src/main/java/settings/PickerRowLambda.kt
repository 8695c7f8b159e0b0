/*
 * Two composables sit behind one wrapper, chosen by kind. Kind 0 draws PickerRow with an icon
 * painter, a label string, a click action and trailing content. Any other kind draws
 * ProvideWolTheme with colors, typography, shapes and the same trailing content. The three untyped
 * fields are cast per kind, so they must hold the types that branch expects.
 */
package settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.ixtafen.weeronline.ui.screens.settings.PickerRow
import com.ixtafen.weeronline.ui.theme.ProvideWolTheme
import com.ixtafen.weeronline.ui.theme.WolColors
import com.ixtafen.weeronline.ui.theme.WolShapes
import com.ixtafen.weeronline.ui.theme.WolTypography
import kotlin.jvm.internal.k_2

class PickerRowLambda(
    val icon: Any?,
    val label: Any?,
    val action: Any?,
    val trailing: Function2<Composer,Int,Unit>,
    val updateFlag: Int,
    val kind:Int
) :Function2<Composer,Int,Unit> {


   override fun invoke(composer: Composer, int: Int) {
       when (kind) {
           0->{
               // In both branches, updateFlag with bit 0 set goes through k_2.E, and the
               // composer's own int is ignored.
               val i = k_2.E(updateFlag or 1)
               PickerRow(
                   icon as Painter,
                   label as String,
                   action as Function0<Unit>,
                   trailing,
                   composer,
                   i
               )


           }
           else->{
               val i = k_2.E(updateFlag or 1)
               ProvideWolTheme(
                   icon as WolColors,
                   label as WolTypography,
                   action as WolShapes,
                   trailing,
                   composer, i
               )
           }

       }
    }

}
