/*
 * A restartable wrapper that draws LanguagePickerRow again with the captured language, selection
 * flag and three callbacks.
 */
package settings

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.settings.LanguagePickerRow
import com.ixtafen.weeronline.ui.screens.settings.LanguageSetting
import kotlin.jvm.internal.k_2

class LanguagePickerRowLambda(
    val language:LanguageSetting,
    val selectedLanguage:Boolean,
    val onMenuToggle:()-> Unit,
    val languageSelected:(LanguageSetting)-> Unit,
    val onMenuDismiss:()-> Unit,
    val updateFlags:Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The composer's own int is ignored. The stored updateFlags, with bit 0 set, go through
        // k_2.E before they are passed on.
        val i = k_2.E(updateFlags or 1)
        LanguagePickerRow(language, selectedLanguage, onMenuToggle, languageSelected, onMenuDismiss, composer, i)
    }
}
