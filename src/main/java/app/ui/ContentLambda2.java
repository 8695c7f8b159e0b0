/*
 * A two-argument Compose callback that keeps three unrelated bodies in one class and picks one by
 * kind when invoke runs. Kind 0 returns the label of a captured LabeledAction. Kind 1 draws a
 * PremiumCancelledDialogFragment's content inside Theme. Any other kind records a released object
 * on a captured SlotReleaser. The captured field must hold the type the chosen branch casts it to,
 * or the first invoke fails with ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import collection.ObjectMap;
import collection.ObjectMaps;

import com.ixtafen.weeronline.screen.details.sun.SunGraphActions;
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogFragment;
import com.ixtafen.weeronline.styles.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaHolder;
import lambdas.SlotReleaser;

import picker.LabeledAction;

import slots.LifecycleNode;
import slots.ResultWrapper;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final Object captured;

    public ContentLambda2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object captured = this.captured;
        switch (kind) {
            case 0:

                {
                    final LabeledAction secondarySince = (LabeledAction) captured;
                    final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    ((Integer) p2).intValue();

                    // The label is read between the X and R calls and returned, so this branch
                    // yields a String rather than Unit.
                    composer.X(666084174);
                    final String secondary = secondarySince.label;
                    composer.R();
                    return secondary;
                }

            case 1:
                {
                    final PremiumCancelledDialogFragment fragment = (PremiumCancelledDialogFragment) captured;
                    final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    final int flags = ((Integer) p2).intValue();
                    final PremiumCancelledDialogFragment.Companion companion = PremiumCancelledDialogFragment.Companion;
                    // The first argument is bit 0 of flags, the second whether the low two bits
                    // differ from 2: flags 2 gives (0, false) and flags 3 gives (1, true). When u
                    // returns false, N is called instead of drawing.
                    final boolean ok = composer.u(flags & 1, (flags & 3) != 2);
                    if (ok) {
                        final boolean isDark = false;
                        // The content is a lambda kept under a fixed key that wraps
                        // SunGraphActions around the fragment.
                        ThemeKt.Theme(isDark, null,
                                ComposableLambdaHolder.remember(
                                        -445059690,
                                        new SunGraphActions(2, fragment),
                                        composer),
                                composer, 0x180, 3);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }

            default:

                {
                    final SlotReleaser composer;
                    ((Integer) p1).intValue();
                    final Object obj = p2;
                    composer = (SlotReleaser) captured;
                    if (obj instanceof LifecycleNode) {
                        final LifecycleNode compRef = (LifecycleNode) obj;
                        final ObjectMap<LifecycleNode> src = composer.releasedNodes;
                        final ObjectMap<LifecycleNode> target;
                        // The released-node map is created on first need and stored back on the
                        // releaser, so later calls add to that same map.
                        if (src != null) {
                            target = src;
                        } else {
                            target = ObjectMaps.create();
                            composer.releasedNodes = target;
                        }
                        target.add(compRef);
                        composer.nodeQueue.push(compRef);
                    }
                    // These are separate ifs, not else-if, so an object of several of these types
                    // gets every matching step; an object of none of them is ignored.
                    if (obj instanceof ResultWrapper) {
                        final ResultWrapper resultWrapper = (ResultWrapper) obj;
                        composer.release(resultWrapper);
                    }
                    if (obj instanceof androidx.compose.runtime.c_2) {
                        final androidx.compose.runtime.c_2 recomposeScope = (androidx.compose.runtime.c_2) obj;
                        recomposeScope.d();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
