/*
 * Draws one package option as the body of a row: a header line with the check mark, the option
 * title and a TopBarTitle element, and the option's markdown description below it. All text uses
 * the contentColor passed to the constructor. Every value comes from constructor fields, so the
 * same instance can be invoked again on each recomposition.
 */
package app.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.PackageInfo
import app.paywall.PaywallConfig
import app.ui.components.PackageDescription
import app.ui.util.includesStyle

class ButtonRowContent(
    private val item: PackageInfo.Option,
    private val contentColor: Color,
    private val enabled: Boolean,
    private val actionInfo: PackageInfo.Summary,
    private val state: PaywallConfig.Section.Item,
) : @Composable (RowScope.() -> Unit) {
    @Composable
    override fun invoke(TopBarContent: RowScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                checkMark(enabled, actionInfo)
                // The title is titleOverride when it is set and the store product's title
                // otherwise. weight(1f) gives it the width left over after the check mark and
                // TopBarTitle, which keep their natural sizes.
                Text(
                    text = item.meta.titleOverride
                        ?: item.storePackage.product.title,
                    modifier = Modifier.weight(1f),
                    color = contentColor,
                    fontWeight = FontWeight.j,
                    style = MaterialTheme.typography.j
                )
                TopBarTitle(state, item, actionInfo)
            }
            val meta = item.meta
            // includesStyle derives the description variant from the option, and the result is
            // passed to PackageDescription unchanged.
            val style = item.includesStyle()
            PackageDescription(
                markdown = meta.markdown,
                title = meta.markdownTitle,
                subtitle = meta.markdownSubtitle,
                variant = style,
                baseColor = contentColor,
                style = MaterialTheme.typography.k,
                italic = false
            )
        }
    }
}
