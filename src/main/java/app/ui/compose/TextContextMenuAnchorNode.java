/*
 * Node that records where its anchor was placed and exposes an inner AnchorLocation that turns a
 * fixed offset into a position relative to that placement. Z stores each incoming anchor in
 * anchorCoordinates. AnchorLocation.r0 reads that value and fails if nothing has been stored yet,
 * so Z must run before a menu position is requested. The constructor passes a P_2 built around a
 * TextContextMenuGestureHandler to a2.
 */
package app.ui.compose;

import V0.J_2;
import V0.P_2;

import b1.Y_2;

import d0.j0_2;

import j0.n0_2;
import j0.u0_2;

public final class TextContextMenuAnchorNode extends b1.m implements b1.h_2, b1.s_2 {

    public j0_2 anchorState;

    /**
     * Holds null until Z first runs, and while it is null AnchorLocation.r0 fails.
     */
    public final u0_2 anchorCoordinates = new u0_2<>(null, n0_2.a);

    public TextContextMenuAnchorNode(j0_2 anchorState) {
        this.anchorState = anchorState;
        V0.m defaultPointerValue = J_2.a;
        a2(new P_2(null, null, null, new TextContextMenuGestureHandler(this)));
    }

    @Override
    public final void Z(Y_2 anchor) {
        this.anchorCoordinates.setValue(anchor);
    }

    public final class AnchorLocation implements Z.h_2 {
        public final long offset;

        public AnchorLocation(long offset) {
            this.offset = offset;
        }

        @Override
        public final G0.c_2 b0(Z0.p_2 anchorLayoutCoordinates) {
            return U2.a_2.c(r0(anchorLayoutCoordinates), 0L);
        }

        @Override
        public final V.c_2 g0() {
            return ComposeStateHelper.collectFilters(TextContextMenuAnchorNode.this);
        }

        @Override
        public final long r0(Z0.p_2 anchorLayoutCoordinates) {
            Z0.p_2 placed = (Z0.p_2) TextContextMenuAnchorNode.this.anchorCoordinates.getValue();
            if (placed != null) {
                return anchorLayoutCoordinates.A(placed, this.offset);
            }
            I.c_2.d("Tried to open context menu before the anchor was placed.");
            throw new Dh.g_2();
        }
    }
}
