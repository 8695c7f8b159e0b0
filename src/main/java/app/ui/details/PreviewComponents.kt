/*
 * Builds the header area of a paywall item's detail view. content stacks metaSection, the item
 * titles and the subtitles in a centered column. When hasHeader is true, metaSection shows the
 * item's media image through PackageDetails and a centered title and subtitle; in either case it
 * ends with ItemActions. PackageDetails draws the image inside roundedSurface, and both the corner
 * radius and the image modifier depend on isHeroImage.
 */
package app.ui.details

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.paywall.PackageOwner
import app.paywall.PaywallConfig
import app.paywall.hasHeader
import app.paywall.headerColors
import app.paywall.headerMeta
import app.ui.components.ItemActions
import app.ui.components.ItemSubtitles
import app.ui.components.ItemTitles
import app.ui.components.RemoteImage
import app.ui.components.StyledText
import app.ui.media.isHeroImage
import app.ui.theme.Spacing
import app.ui.util.thenIf

@Composable
fun roundedSurface(
    hero: Boolean,
    content: @Composable () -> Unit
) {
    // Hero images get an 8 dp corner radius and all other images get 3 dp.
    val radius = if (hero) 8.dp else 3.dp
    Box(
        modifier = E0.g_2.w(Modifier, SurfaceLayer(radius))
    ) {
        content()
    }
}

@Composable
fun PackageDetails(
    uri: Uri?,
    hero: Boolean,
) {
    // With no media URI nothing is drawn, not even the rounded surface.
    if (uri == null) return

    roundedSurface(hero) {
        // screenHeightDp comes from the current configuration, so it changes when the screen
        // rotates or the window is resized. remember is keyed on this value, so HeroDetails is
        // rebuilt only when the height changes. The remember call also runs for non-hero images,
        // which keeps the composition's call structure the same in both cases.
        val maxHeightDp = LocalConfiguration.current.screenHeightDp
        // The hero image's modifier depends on the screen height.
        RemoteImage(
            uri.toString(),
            modifier = Modifier
                .thenIf(!hero, ScreenState)
                .thenIf(hero, remember(maxHeightDp) { HeroDetails(maxHeightDp) }),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun content(
    state: PaywallConfig.Section.Item,
    presenter: PackageOwner,
) {
    // metaSection runs inside this column's ColumnScope, which its weighted header column needs.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        metaSection(state)
        ItemTitles(state, presenter)
        ItemSubtitles(state.details, presenter)
    }
}

@Composable
fun ColumnScope.metaSection(state: PaywallConfig.Section.Item) {
    val meta = headerMeta(state)
    val colors = headerColors(state)
    if (hasHeader(state)) {
        val hero = isHeroImage(state)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // PackageDetails returns early when the URI is null, so a header can show only text.
            PackageDetails(state.details.media.uri, hero)
            Spacer(modifier = Modifier.weight(1f))
            StyledText(
                meta.title,
                modifier = Modifier.padding(horizontal = Spacing.horizontal, vertical = Spacing.vertical),
                color = colors.textColor,
                style = MaterialTheme.typography.c,
                fontWeight = FontWeight.m,
                textAlign = TextAlign.Center,
                autoSize = true,
                italic = false
            )
            Box(modifier = Modifier.padding(horizontal = Spacing.horizontal)) {
                // A missing subtitle becomes an empty string, so the subtitle slot is still
                // composed along with its padding.
                StyledText(
                    meta.subtitle ?: "",
                    modifier = Modifier.padding(horizontal = Spacing.horizontal, vertical = Spacing.vertical),
                    color = colors.textColor,
                    style = MaterialTheme.typography.j,
                    fontWeight = FontWeight.h,
                    textAlign = TextAlign.Center,
                    autoSize = true,
                    italic = false
                )
            }
            Spacer(modifier = Modifier.weight(2f))
        }
    } else {
        // Without a header, only a gap of Spacing.vertical comes before the actions.
        Spacer(modifier = Modifier.height(Spacing.vertical))
    }
    // ItemActions is drawn in both branches, after either the header or the gap.
    ItemActions(state)
}
