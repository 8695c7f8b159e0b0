/*
 * Creates a ContextMenuStateNode from the anchor registry, scope, resolver and rect provider. It
 * passes that node to the given modifier's M method and returns the result.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import app.callbacks.WidgetLambda;

import d0.k0_2;
import d0.l0_2;

import serial.AnchorRegistry;

public final class ContextMenuStateKt {
    public static final Modifier withContextMenuState(Modifier modifier, AnchorRegistry anchorRegistry, k0_2 scope, l0_2 resolver, WidgetLambda rectProvider) {
        return modifier.M(new ContextMenuStateNode(anchorRegistry, scope, resolver, rectProvider));
    }
}
