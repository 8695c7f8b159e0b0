/*
 * Node built on K_2 whose constructor forwards the interaction source, indication factory,
 * local-indication flag, enabled flag, label, role and click callback unchanged to the superclass.
 * It adds one mutable checked flag, which d2 writes into the given semantics through E_2.d each
 * time it runs.
 */
package toggleable;

import D.K_2;
import D.y0_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import j1.E_2;
import j1.H_2;
import j1.l_2;

import kotlin.jvm.functions.Function0;

public final class SelectableNode extends K_2 {
    public boolean checked;

    public SelectableNode() {
        if (true) {
            throw null;
        }
        super();
    }

    public SelectableNode(MutableInteractionSource mutableInteractionSource, y0_2 indicationFactory, boolean useLocalIndication, boolean enabled, String label, l_2 role, Function0 onClick) {
        super(mutableInteractionSource, indicationFactory, useLocalIndication, enabled, label, role, onClick);
    }

    @Override
    public final void d2(H_2 semantics) {
        E_2.d(semantics, this.checked);
    }
}
