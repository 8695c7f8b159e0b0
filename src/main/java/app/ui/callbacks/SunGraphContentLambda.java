/*
 * A Compose content function for a sun-graph card. It receives the composer and a changed-flags
 * int, and either emits SunGraphContent with the card's header selector and two click handlers or
 * takes the else branch. Each handler is stored through the composer and rebuilt only when the
 * card instance changes or nothing is stored yet, so repeated compositions reuse the same lambda
 * objects.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState;
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphInput;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector;
import com.ixtafen.weeronline.screen.main.city.card.SunGraphCardView;
import com.ixtafen.weeronline.screen.main.city.card.SunGraphContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.functions.ClickActionLambda;
import app.weather.render.LambdaDispatcher;

public final class SunGraphContentLambda implements Function2 {
    public final SunGraphCardView cardView;
    public final SunGraphInput input;
    public final TimeSeriesGraphState graphState;

    public SunGraphContentLambda(SunGraphCardView cardView, SunGraphInput input, TimeSeriesGraphState graphState) {
        this.cardView = cardView;
        this.input = input;
        this.graphState = graphState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        int stable = SunGraphCardView.$stable;
        // The two arguments come from the changed bits. For changedArg 2, u receives 0 and false
        // (2 & 3 is 2). For changedArg 0, it receives 0 and true. When u returns false, N is
        // called instead of emitting content.
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            SunGraphCardView card = cardView;
            SunTileHeaderSelector headerSelector = card.headerSelector;
            boolean changedCard = composer.G(card);
            Object openHandler = composer.E();
            Composer$a_2$a emptyKey = Composer.a_2.a;
            // A new ClickActionLambda of kind 4 is built and handed to v only when G reports the
            // card, or when E returns the empty marker Composer.a_2.a. Otherwise the object E
            // returned is reused.
            if (changedCard || openHandler == emptyKey) {
                openHandler = new ClickActionLambda(4, card);
                composer.v(openHandler);
            }
            Function0 function = (Function0) openHandler;
            boolean changedCard1 = composer.G(card);
            Object closeHandler = composer.E();
            // The same reuse check guards the LambdaDispatcher of kind 3, with its own G and E
            // calls for this second stored handler.
            if (changedCard1 || closeHandler == emptyKey) {
                closeHandler = new LambdaDispatcher(3, card);
                composer.v(closeHandler);
            }
            Function0 function1 = (Function0) closeHandler;
            // The kind-4 handler goes in the fourth argument and the kind-3 handler in the sixth.
            // The nulls fill the remaining optional arguments.
            SunGraphContentKt.SunGraphContent(input, graphState, headerSelector, function, null, function1, null, null,
                    null, null, null, null, composer, 0, 0, 4048);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
