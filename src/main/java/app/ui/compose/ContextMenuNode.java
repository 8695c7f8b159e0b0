/*
 * Node that supplies an anchor rectangle for a context menu and registers itself in an
 * AnchorRegistry. S1 marks the registry Attached and points it at this node, and T1 marks it
 * Detached and clears that pointer. b0 asks rectProvider for the current rectangle and caches each
 * non-null result. r0 derives its long from whatever b0 returns.
 */
package app.ui.compose;

import app.callbacks.WidgetLambda;
import app.ui.ThunkLambda;

import d0.k0_2;
import d0.l0_2;

import coroutines.internal.w0_2;

import j0.A_2;

import serial.AnchorRegistry;

public final class ContextMenuNode extends b1.m implements b1.h_2, Z.h_2 {

    public w0_2 task;

    public AnchorRegistry anchorRegistry;

    public k0_2 scope;

    public l0_2 resolver;

    public WidgetLambda rectProvider;

    public final A_2 overlayScope;

    /**
     * Starts as G0.c_2.e and is replaced by every non-null rectProvider result. It is returned
     * while detached or when the provider yields null.
     */
    public G0.c_2 lastRect;

    public ContextMenuNode(AnchorRegistry anchorRegistry, k0_2 scope, l0_2 resolver, WidgetLambda rectProvider) {
        this.anchorRegistry = anchorRegistry;
        this.scope = scope;
        this.resolver = resolver;
        this.rectProvider = rectProvider;
        this.overlayScope = D0.l_2.y(new ThunkLambda(5, this));
        this.lastRect = G0.c_2.e;
    }

    @Override
    public final void S1() {
        AnchorRegistry registry = this.anchorRegistry;
        registry.state = AttachState.Attached;
        registry.node = this;
    }

    @Override
    public final void T1() {
        AnchorRegistry registry = this.anchorRegistry;
        registry.state = AttachState.Detached;
        registry.node = null;
    }

    @Override
    public final G0.c_2 b0(Z0.p_2 anchorLayoutCoordinates) {
        // While detached, keep reporting the last known rectangle
        if (!n) {
            return this.lastRect;
        }
        G0.c_2 rect = (G0.c_2) this.rectProvider.invoke(anchorLayoutCoordinates);
        // A null result from rectProvider falls back to the cached rectangle, so b0 never passes
        // that null on to r0.
        if (rect == null) {
            rect = this.lastRect;
        } else {
            this.lastRect = rect;
        }
        return rect;
    }

    @Override
    public final V.c_2 g0() {
        return (V.c_2) this.overlayScope.getValue();
    }

    @Override
    public final long r0(Z0.p_2 anchorLayoutCoordinates) {
        return b0(anchorLayoutCoordinates).d();
    }
}
