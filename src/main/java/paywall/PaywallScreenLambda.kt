/*
 * Wraps a call to PaywallContent in a class whose invoke takes no arguments. The packages,
 * selection, template, callbacks and modifier are captured at construction and passed through
 * unchanged on every call, so the screen can be handed around as a parameterless composable value.
 */
package paywall

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import paywallstate.PaywallState.PackageInfo2
import paywalltemplate.TemplateConfig

class PaywallScreenLambda(
    val packages: List<PackageInfo2>,
    val selectedPackage: PackageInfo2?,
    val template: TemplateConfig?,
    val onPackageSelected: (PackageInfo2) -> Unit,
    val onPurchaseClick: () -> Unit,
    val onRestoreClick: () -> Unit,
    val modifier: Modifier,
) {
    @[Composable JvmSuppressWildcards]
    operator fun invoke() {
        PaywallContent(
            packages = packages,
            selectedPackage = selectedPackage,
            template = template,
            onPackageSelected = onPackageSelected,
            onPurchaseClick = onPurchaseClick,
            onRestoreClick = onRestoreClick,
            modifier = modifier,
        )
    }
}
