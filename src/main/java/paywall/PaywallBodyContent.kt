/*
 * Builds the body of a paywall screen: a top-centered column, capped at MaxContentWidth, holds a
 * header section, then a weighted spacer, then a lazy list of selectable packages. All inputs are
 * fixed at construction and read each time invoke runs, and invoke takes padding values so the top
 * and bottom insets are kept clear. The header shows an optional title and then either the
 * template or a logo with footer text.
 */
package paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import android.graphics.Bitmap
import androidx.compose.ui.unit.dp
import paywallstate.PaywallState.PackageInfo2
import paywalltemplate.TemplateConfig

/**
 * Because logo is a MutableState, reading logo.value during composition makes this body recompose
 * when a new bitmap is set.
 */
class PaywallBodyContent(
    val packages: List<PackageInfo2>,
    val titleColor: Long,
    val accentColor: Long,
    val selectedPackage: PackageInfo2?,
    val onPackageSelected: (PackageInfo2) -> Unit,
    val showTitle: Boolean,
    val template: TemplateConfig?,
    val footerText: String,
    val logo: MutableState<Bitmap?>,
) {
    @[Composable JvmSuppressWildcards]
    /**
     * The top padding is added to the header spacer and the bottom padding to the package list, so
     * content clears whatever the caller reserves at each edge.
     */
    operator fun invoke(paddingValues: PaddingValues) {
        // Top-center alignment keeps the width-capped column horizontally centered on screens
        // wider than MaxContentWidth.
        Box(
            modifier =
                Modifier
                    .fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Height fills the box so the weighted spacer below has space to expand into.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .widthIn(max = MaxContentWidth),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // For example, a top padding of 24dp gives a spacer of 56dp above the title.
                    Spacer(
                        modifier =
                            Modifier
                                .height(paddingValues.calculateTopPadding() + 32.dp),
                    )
                    // The title is a fixed string and is skipped entirely when showTitle is false.
                    if (showTitle) {
                        Text(
                            text = "RevenueCat Paywalls",
                            style = MaterialTheme.typography.headlineMedium,
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            modifier =
                                Modifier
                                    .fillMaxWidth(),
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    // Show the paywall template if there is one, else the logo with the footer text
                    if (template != null) {
                        PaywallTemplate(template, {})
                    } else {
                        // A null bitmap in logo is passed through as it is.
                        PaywallLogo(logo = logo.value, footerText = footerText, titleColor = titleColor)
                    }
                }

                // Pushes the package list to the bottom
                Spacer(
                    modifier =
                        Modifier
                            .weight(1f),
                )

                // The traversal group keeps the package entries together in accessibility focus
                // order; the bottom inset is outer padding, added to the 16dp content padding
                // inside the list.
                LazyColumn(
                    modifier =
                        Modifier
                            .semantics { isTraversalGroup = true }
                            .padding(bottom = paddingValues.calculateBottomPadding()),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Selection and its callback are forwarded unchanged; this class keeps no
                    // selection state of its own.
                    packageItems(
                        packages = packages,
                        titleColor = titleColor,
                        accentColor = accentColor,
                        selectedPackage = selectedPackage,
                        onPackageSelected = onPackageSelected,
                    )
                }
            }
        }
    }
}
