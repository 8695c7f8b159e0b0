/*
 * A composable body that emits one layout node with a box measure policy. The node's modifier
 * writes the node's placement coordinates into the given mutable state. invoke takes the composer
 * and the change flags. When the composer check passes, it builds the positioned modifier and sets
 * the node's measure policy, locals, key hash, initializer and modifier. It then renders the
 * wrapped content and the action holder inside the node before closing it.
 */
package app.ui;

import actions.ActionContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.helpers.BoxLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

import layout.BoxMeasurePolicy;
import layout.PlacementModifiers;

import slots.ApplierChecks;
import slots.LocalMap;

import uinode.ComposeNodes.ComposeNodeFactories;
import uinode.ComposeUiNodeFactory;

public final class ModifiedContent implements Function2 {
    public final Modifier modifier;
    public final MutableState state;
    public final ComposableLambda content;
    public final ActionContent holder;
    public final Function0 action;

    public ModifiedContent(Modifier modifier, MutableState state, ComposableLambda content, ActionContent holder, Function0 action) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        final int flags = ((Integer) p2).intValue();
        // The check receives the low flag bit and whether the two low bits differ from 2: flags 2
        // gives (0, false) and flags 3 gives (1, true).
        final boolean ok = composer.u(flags & 1, (flags & 3) != 2);
        if (ok) {
            Object captured = composer.E();
            if (captured == Composer.a_2.a) {
                // A kind-0 StateUpdateAction writes each Coordinates it receives into state, so
                // state holds the node's latest placement.
                captured = new StateUpdateAction(state, 0);
                composer.v(captured);
            }
            final Function1 function = (Function1) captured;
            final Modifier positioned = PlacementModifiers.onPositioned(modifier, function);
            final BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.a_2.a, true);
            // Long.hashCode folds the 64-bit value into an int by XOR-ing its high and low halves.
            final int id = Long.hashCode(composer.p());
            final LocalMap locals = composer.s();
            final Modifier combined = androidx.compose.ui.f_2.c(composer, positioned);
            final ComposeUiNodeFactory constructor = ComposeNodeFactories.constructor;
            if (composer.k() == null) {
                ApplierChecks.invalidApplier();
                // The throw keeps this branch from falling through into node creation if
                // invalidApplier returns.
                throw null;
            }
            composer.K();
            final boolean inserting = composer.g();
            if (inserting) {
                // The constructor factory is handed over only on the inserting path.
                composer.M(constructor);
            } else {
                composer.t();
            }
            io.ktor.utils.io.w_2.e(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            io.ktor.utils.io.w_2.e(composer, locals, ComposeNodeFactories.setLocals);
            io.ktor.utils.io.w_2.e(composer, id, ComposeNodeFactories.setKeyHash);
            io.ktor.utils.io.w_2.d(composer, ComposeNodeFactories.initializer);
            io.ktor.utils.io.w_2.e(composer, combined, ComposeNodeFactories.setModifier);
            final Integer dispatcher_2 = 0;
            // Content is invoked with flags 0 before the holder renders the action with flags 6,
            // so both become children of this node, content first.
            content.invoke(composer, dispatcher_2);
            holder.render(action, composer, 6);
            composer.x();
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
