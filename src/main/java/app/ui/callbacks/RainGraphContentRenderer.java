/*
 * Composes the rain graph card's content from its input and snapshot, handing over the card's
 * header selector and two callbacks built around the card view. Each callback is kept in a
 * composer slot and rebuilt only on first composition or when the card view differs from the
 * previous pass. When the flag check fails, N is called on the composer and nothing is drawn.
 */
package app.ui.callbacks;

import B.v0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;

import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput;
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphSnapshot;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector;
import com.ixtafen.weeronline.screen.main.city.card.RainGraphCardView;
import com.ixtafen.weeronline.screen.main.city.card.RainGraphContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RainGraphContentRenderer implements Function2 {
    public final RainGraphCardView cardView;
    public final RainGraphInput input;
    public final RainGraphSnapshot snapshot;

    public RainGraphContentRenderer(RainGraphCardView rainGraphCardView, RainGraphInput rainGraphInput, RainGraphSnapshot rainGraphSnapshot) {
        this.cardView = rainGraphCardView;
        this.input = rainGraphInput;
        this.snapshot = rainGraphSnapshot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = RainGraphCardView.$stable;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            RainGraphCardView rainGraphCardView = this.cardView;
            // Read fresh on every pass; unlike the callbacks it is not kept in a slot.
            RainTileHeaderSelector rainTileHeaderSelector = rainGraphCardView.r;
            // Callbacks are remembered and recreated only when the card view changes
            boolean changed = composer.G(rainGraphCardView);
            Object cached = composer.E();
            Composer$a_2$a empty = Composer.a_2.a;
            // The empty sentinel marks a slot never written, so the first pass always creates the
            // ThunkSupplier even when changed is false.
            if (changed || cached == empty) {
                cached = new ThunkSupplier(0, rainGraphCardView);
                composer.v(cached);
            }
            Function0 function0 = (Function0) cached;
            boolean changed2 = composer.G(rainGraphCardView);
            Object cached2 = composer.E();
            // Same rule for the second callback, a v0_2 with kind 4 around the card view.
            if (changed2 || cached2 == empty) {
                cached2 = new v0_2(4, rainGraphCardView);
                composer.v(cached2);
            }
            // Only input, snapshot, header selector and the two cached callbacks are passed; every
            // other content argument is null.
            RainGraphContentKt.RainGraphContent(this.input, this.snapshot, rainTileHeaderSelector, function0, null, (Function0) cached2, null, null, null, null, null, composer, 0, 0, 2000);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
