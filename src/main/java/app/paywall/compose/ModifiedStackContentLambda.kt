/*
 * Returns a composable lambda that calls content with the outer modifier and with the inner
 * modifier followed by extraModifier.
 */
package app.paywall.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun ModifiedStackContentLambda(
    content: @Composable (Modifier, Modifier) -> Unit,
    outerModifier: Modifier,
    innerModifier: Modifier,
    extraModifier: Modifier
): @Composable () -> Unit = { content(outerModifier, innerModifier.then(extraModifier)) }
