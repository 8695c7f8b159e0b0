/*
 * Plays a paywall's entrance animation around its content. transitionLayout is the entry point:
 * with no transition it draws the content directly, and otherwise it goes through
 * animatedPaywallTransition. That function builds an EnterTransition from the transition and its
 * optional animation, then flips a remembered visibility flag after the first composition.
 * toEasing maps the animation's EasingType to a curve and falls back to easeInOut.
 */
package app.paywall.ui

import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import animation.AnimatedVisibility
import animation.EnterTransition
import animation.fadeIn
import animation.scaleIn
import animation.slideIn
import com.revenuecat.purchases.paywalls.components.PaywallAnimation
import com.revenuecat.purchases.paywalls.components.PaywallTransition
import foundation.Box
import measure.layout
import motion.Easing
import motion.Easings
import paywalls.EasingType
import runtime.LaunchedEffect
import snapshots.mutableStateOf

@Composable
fun animatedPaywallTransition(
    transition: PaywallTransition,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Starts false and is keyed to transition, so a new transition resets it and the enter
    // animation plays again once the effect sets it true.
    val isVisible = remember(transition) { mutableStateOf(false) }
    LaunchedEffect(transition) {
        isVisible.value = true
    }
    val transitionAnimation = transition.c

    // Ordinals 0 to 3 pick fade, fade plus scale, scale, or slide, and any other ordinal throws.
    val enter: EnterTransition = when (transition.a.ordinal) {
        // When transitionAnimation is null, each TweenSpec gets a 300 ms duration, no delay and
        // easeInOut easing.
        0 -> fadeIn(TweenSpec(transitionAnimation?.c ?: 300, transitionAnimation?.b ?: 0, transitionAnimation.toEasing()))
        1 -> fadeIn(TweenSpec(transitionAnimation?.c ?: 300, transitionAnimation?.b ?: 0, transitionAnimation.toEasing())) +
            scaleIn(TweenSpec(transitionAnimation?.c ?: 300, transitionAnimation?.b ?: 0, transitionAnimation.toEasing()))
        2 -> scaleIn(TweenSpec(transitionAnimation?.c ?: 300, transitionAnimation?.b ?: 0, transitionAnimation.toEasing()))
        // The slide starts from the fixed offset that NegativeOffsetLambda returns, whatever the
        // size.
        3 -> slideIn(
            TweenSpec(transitionAnimation?.c ?: 300, transitionAnimation?.b ?: 0, transitionAnimation.toEasing()),
            NegativeOffsetLambda.INSTANCE,
        )
        else -> throw NoWhenBranchMatchedException()
    }

    AnimatedVisibility(
        visible = isVisible.value,
        modifier = modifier,
        enter = enter,
    ) {
        content()
    }
}

@Composable
fun transitionLayout(
    transition: PaywallTransition?,
    modifier: Modifier,
    content: @Composable (modifier: Modifier) -> Unit,
) {
    if (transition == null) {
        content(modifier)
        return
    }

    // GREEDY composes the content twice inside one Box: once under GreedyLayoutLambda's layout and
    // once inside the animation. The outer modifier goes to the Box and not to either copy.
    if (transition.b == PaywallTransition.DisplacementStrategy.GREEDY) {
        Box(modifier = modifier) {
            Box(modifier = Modifier.layout(GreedyLayoutLambda.INSTANCE)) {
                content(Modifier)
            }
            animatedPaywallTransition(transition) {
                content(Modifier)
            }
        }
    } else {
        // Other strategies pass the modifier to the animated wrapper, and PaywallContentLambda
        // gives the content only the plain Modifier.
        animatedPaywallTransition(
            transition,
            modifier,
            PaywallContentLambda(content),
        )
    }
}

fun PaywallAnimation?.toEasing(): Easing {
    return this?.let {
        when (it.a) {
            EasingType.EASE_IN -> {
                Easings.easeIn
            }
            EasingType.EASE_OUT -> {
                Easings.easeOut
            }
            EasingType.EASE_IN_OUT -> {
                Easings.easeInOut
            }
            EasingType.LINEAR -> {
                Easings.linear
            }
        }
    } ?: Easings.easeInOut
}
