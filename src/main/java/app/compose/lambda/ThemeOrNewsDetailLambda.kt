/*
 * Re-invokes one of three composables chosen by kind, casting primary and secondary to what it
 * takes: the GPS title, the news detail date, or the app theme around content. The
 * colors-and-content constructor always sets kind 2, while the text-and-modifier constructor takes
 * kind from its caller and drops its flags argument.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesGpsTitle
import com.ixtafen.weeronline.ui.screens.news.detail.Date
import com.ixtafen.weeronline.ui.theme.WolAppTheme
import com.ixtafen.weeronline.ui.theme.WolColors
import com.ixtafen.weeronline.ui.theme.WolShapes
import com.ixtafen.weeronline.ui.theme.WolTheme
import com.ixtafen.weeronline.ui.theme.WolTypography
import kotlin.jvm.functions.Function2
import uiplatform.UiCompositionLocals

class ThemeOrNewsDetailLambda private constructor(
	val kind: Int,
	val primary: Any,
	val secondary: Any
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		when (kind) {
			0 -> MyPlacesGpsTitle(
				primary as String,
				secondary as Modifier,
				composer,
				kotlin.jvm.internal.k_2.E(1),
			)
			// Date gets the fixed k_2.E(49) while the GPS title gets k_2.E(1); neither reads the
			// invoke flags.
			1 -> Date(
				primary as String,
				secondary as Modifier,
				composer,
				kotlin.jvm.internal.k_2.E(49),
			)
			else -> {
				// Only the theme branch reads the invoke flags; when the check passes, typography
				// is rebuilt from the composer's localDensity value on every run.
				if (composer.u(1 and flags, (flags and 3) != 2)) {
					val typography: WolTypography =
						WolTypography(composer.q(UiCompositionLocals.localDensity) as Density)
					val shapes: WolShapes = WolTheme.getShapes(composer, 6)
					WolAppTheme(
						primary as WolColors,
						typography,
						shapes,
						secondary as Function2<Composer, Int, Unit>,
						composer,
						0,
					)
				} else {
					composer.N()
				}
			}
		}
	}

	constructor(colors: WolColors, content: Function2<Composer, Int, Unit>) : this(2, colors, content)

	constructor(text: String, modifier: Modifier, flags: Int, kind: Int) : this(kind, text, modifier)
}
