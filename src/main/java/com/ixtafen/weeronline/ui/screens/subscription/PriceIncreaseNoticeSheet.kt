/*
 * Shows a notice about a subscription price increase, built from a PriceIncreaseNoticeUiState. The
 * sheet stacks a title, a description, a price card, a cancellation note and two action buttons.
 * The small rounded bar and the price card are drawn by private helpers. Prices, the name and the
 * date arrive as ready-made strings, and only the billing period is resolved here from a resource
 * id. Both click callbacks are passed straight to the buttons, so the caller decides what each one
 * does.
 */
package com.ixtafen.weeronline.ui.screens.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.support.PrimaryButton
import com.ixtafen.weeronline.ui.support.TertiaryButton
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun PriceIncreaseNoticeSheet(
    state: PriceIncreaseNoticeUiState,
    onManageSubscriptionClick: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // There is no top padding here, because the bar below brings its own 16dp of vertical padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = HorizontalPadding, end = HorizontalPadding, bottom = HorizontalPadding),
    ) {
        // Only this child is centred. Every other child keeps the Column's default start
        // alignment.
        PriceIncreaseDivider(modifier = Modifier.align(Alignment.CenterHorizontally))

        Text(
            text = stringResource(R.string.price_increase_notice_title),
            style = WolTheme.typography.headlineLarge,
            color = WolTheme.colors.textColors.primary,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.price_increase_notice_description),
            style = WolTheme.typography.bodyLarge,
            color = WolTheme.colors.textColors.body,
        )

        Spacer(Modifier.height(24.dp))

        PriceSummary(state = state)

        Spacer(Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.price_increase_notice_cancel_info),
            style = WolTheme.typography.bodyMedium,
            color = WolTheme.colors.textColors.sub,
        )

        Spacer(Modifier.height(28.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this button whatever width is left after the unweighted confirm
            // button and the 16dp spacer are measured, so long labels wrap here first.
            TertiaryButton(
                text = stringResource(R.string.price_notice_manage_subscription),
                onClick = onManageSubscriptionClick,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
            )

            Spacer(Modifier.width(16.dp))

            // This button has no weight, so it keeps its content width plus ButtonContentPadding.
            PrimaryButton(
                text = stringResource(R.string.price_increase_notice_confirm),
                onClick = onConfirmClick,
                shape = RoundedCornerShape(ButtonCornerRadius),
                textStyle = WolTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
                contentPadding = ButtonContentPadding,
            )
        }
    }
}

@Composable
private fun PriceIncreaseDivider(modifier: Modifier) {
    // Padding comes before size, so the 16dp above and below sits outside a 32x4dp bar, giving a
    // 36dp-tall slot. A 2dp corner radius, half of the 4dp height, rounds the short ends fully,
    // and clip comes before background so the colour follows that shape.
    Box(
        modifier = modifier
            .padding(vertical = 16.dp)
            .size(width = DividerHorizontalPadding, height = DividerVerticalPadding)
            .clip(RoundedCornerShape(DividerVerticalPadding / 2))
            .background(WolTheme.colors.divider),
    )
}

@Composable
private fun PriceSummary(
    state: PriceIncreaseNoticeUiState,
) {
    // Clip comes before background so the 16dp corners shape the fill. Padding comes last, so the
    // content sits 16dp inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(CardOuterPadding))
            .background(WolTheme.colors.customColors.priceIncreaseNoticeColors.cardBackground)
            .padding(CardInnerPadding),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.price_increase_notice_current_price),
                style = WolTheme.typography.bodyLarge,
                color = WolTheme.colors.textColors.sub,
                modifier = Modifier.weight(1f),
            )

            // The price is shown exactly as it appears in the state, with no formatting here.
            Text(
                text = state.currentPrice,
                style = WolTheme.typography.bodyLarge,
                color = WolTheme.colors.textColors.sub,
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(vertical = CardInnerPadding),
            color = WolTheme.colors.customColors.priceIncreaseNoticeColors.cardDivider,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_weeronline_plus),
                contentDescription = null,
                modifier = Modifier.size(IconSize),
            )

            Spacer(Modifier.width(12.dp))

            // weight(1f) lets this column take the space between the icon and the price column, so
            // a long name wraps instead of pushing the price out.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = state.subscriptionName,
                    style = WolTheme.typography.headlineMedium,
                    color = WolTheme.colors.textColors.primary,
                )

                Spacer(Modifier.height(4.dp))

                // effectiveDate is passed as a format argument to the resource string, not shown
                // on its own.
                Text(
                    text = stringResource(R.string.price_increase_notice_effective_from, state.effectiveDate),
                    style = WolTheme.typography.bodyMedium,
                    color = WolTheme.colors.textColors.sub,
                )
            }

            Spacer(Modifier.width(8.dp))

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = state.newPrice,
                    style = WolTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
                    color = WolTheme.colors.textColors.primary,
                )

                // billingPeriodLabel must be a valid string resource id, or the lookup throws at
                // composition.
                Text(
                    text = stringResource(state.billingPeriodLabel),
                    style = WolTheme.typography.bodyMedium,
                    color = WolTheme.colors.textColors.sub,
                )
            }
        }
    }
}

private val HorizontalPadding = 24.dp
/**
 * Besides its name, this value also sets the card's corner radius.
 */
private val CardOuterPadding = 16.dp
private val CardInnerPadding = CardOuterPadding
private val IconSize = 28.dp
/**
 * This value and the next are the bar's width and height, not padding.
 */
private val DividerHorizontalPadding = 32.dp
private val DividerVerticalPadding = 4.dp
/**
 * This resolves to 16dp through CardInnerPadding and CardOuterPadding, so the buttons share the
 * card's corner radius.
 */
private val ButtonCornerRadius = CardInnerPadding
/**
 * Horizontal padding reuses the 24dp sheet inset, with 8dp above and below the label.
 */
private val ButtonContentPadding = PaddingValues(horizontal = HorizontalPadding, vertical = 8.dp)
