/*
 * Binds both modifiers into a composable lambda with no arguments that calls content with them
 * unchanged.
 */
package app.paywall.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun StackContentLambda(
    content: @Composable (Modifier, Modifier) -> Unit,
    outerModifier: Modifier,
    innerModifier: Modifier
): @Composable () -> Unit = { content(outerModifier, innerModifier) }
