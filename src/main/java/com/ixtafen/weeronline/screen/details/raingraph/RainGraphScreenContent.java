/*
 * Composable body for the rain graph detail screen, called with a Composer and an Integer of
 * change flags. When the flags check passes, it uses the snapshot's state to choose one of two
 * layouts: an error view whose callback is bound to the fragment, or the full rain graph. The
 * graph is built from the input, the snapshot, the fragment's header selector in Detail mode, and
 * a header made from the empty-state config. Each branch keeps its callback object across calls
 * and rebuilds it only when composer.G flags the fragment or the stored slot holds the
 * Composer.a_2.a marker.
 */
package com.ixtafen.weeronline.screen.details.raingraph;

import animation.IndexedAction;

import helpers.NamedThreadFactory;
import app.ui.helpers.SizeModifiers;

import app.weather.render.LambdaDispatcher;

import app.ui.callbacks.TileHeaderLambda;

import lambdas.ComposableLambdaHolder;

import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState;
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput;
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphSnapshot;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector;
import com.ixtafen.weeronline.screen.main.city.card.RainGraphContentKt;
import com.ixtafen.weeronline.ui.support.graph.GraphConfig;
import com.ixtafen.weeronline.ui.support.graph.GraphDetailErrorContentKt;
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyStateConfig;
import com.ixtafen.weeronline.ui.support.graph.rain.RainGraphConfigKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RainGraphScreenContent implements Function2 {
    public final RainGraphSnapshot snapshot;
    public final RainGraphFragment fragment;
    public final RainGraphInput input;
    public final GraphEmptyStateConfig emptyStateConfig;

    public RainGraphScreenContent(RainGraphSnapshot rainGraphSnapshot, RainGraphFragment rainGraphFragment, RainGraphInput rainGraphInput, GraphEmptyStateConfig graphEmptyStateConfig) {
        this.snapshot = rainGraphSnapshot;
        this.fragment = rainGraphFragment;
        this.input = rainGraphInput;
        this.emptyStateConfig = graphEmptyStateConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        RainGraphFragment.Companion companion = RainGraphFragment.Companion;
        // Both arguments come from the flags: intValue 3 gives 1 and true, while intValue 2 gives
        // 0 and false. When composer.u returns false, neither layout is built and only composer.N
        // runs.
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            RainGraphSnapshot rainGraphSnapshot = this.snapshot;
            // Only the Error subtype of TimeSeriesGraphState selects the error view; every other
            // state goes to the graph branch.
            if (rainGraphSnapshot.getState() instanceof TimeSeriesGraphState.Error) {
                composer.X(-950620460);
                RainGraphFragment rainGraphFragment = this.fragment;
                boolean changed = composer.G(rainGraphFragment);
                Object remembered = composer.E();
                // The object returned by composer.E is reused unless composer.G flags the fragment
                // or the slot holds the marker. In either of those cases, a new LambdaDispatcher
                // over the fragment is built and handed to composer.v.
                if (changed || remembered == Composer.a_2.a) {
                    remembered = new LambdaDispatcher(10, rainGraphFragment);
                    composer.v(remembered);
                }
                Function0 function0 = (Function0) remembered;
                NamedThreadFactory namedThreadFactory = SizeModifiers.fullSize;
                GraphDetailErrorContentKt.GraphDetailErrorContent(function0, namedThreadFactory, composer, 48, 0);
                composer.R();
            } else {
                // This branch opens with a different key from the error branch, and both branches
                // end with composer.R, so the X and R calls stay paired whichever branch runs.
                composer.X(-950336934);
                // The config is read once and shared by the graph and by the header lambda below,
                // so both use the same GraphConfig.
                GraphConfig rainGraphConfig = RainGraphConfigKt.rainGraphConfig(composer, 0);
                RainGraphFragment rainGraphFragment2 = this.fragment;
                RainTileHeaderSelector rainTileHeaderSelector = rainGraphFragment2.getRainTileHeaderSelector();
                RainTileHeaderSelector.Mode mode = RainTileHeaderSelector.Mode.Detail;
                boolean changed2 = composer.G(rainGraphFragment2);
                Object remembered2 = composer.E();
                // Same reuse rule as the error branch, applied here to an IndexedAction over the
                // fragment.
                if (changed2 || remembered2 == Composer.a_2.a) {
                    remembered2 = new IndexedAction(10, rainGraphFragment2);
                    composer.v(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                NamedThreadFactory namedThreadFactory2 = SizeModifiers.fullSize;
                // The header content goes through ComposableLambdaHolder.rememberLambda and is
                // built from emptyStateConfig and the same config. The two null arguments and the
                // trailing integers are fixed values, with GraphConfig.$stable shifted left by 18
                // bits and OR-ed into the first integer.
                RainGraphContentKt.RainGraphContent(this.input, rainGraphSnapshot, rainTileHeaderSelector, function02, namedThreadFactory2, null, rainGraphConfig, new RainGraphContentModifier(), null, mode, ComposableLambdaHolder.rememberLambda(-196455850, new TileHeaderLambda(1, this.emptyStateConfig, rainGraphConfig), composer), composer, (GraphConfig.$stable << 18) | 805330944, 6, 288);
                composer.R();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
