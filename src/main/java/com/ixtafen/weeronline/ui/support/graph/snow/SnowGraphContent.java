/*
 * Bundles a snow graph's values, labels, state, highlights, markers, selection, config and two
 * callbacks so that, when invoked with a composer and change bits, it forwards them to
 * SnowGraphKt.SnowGraphContent. The graph receives no state object, only whether that state is a
 * SnowGraphState.Empty instance. As in the action bar content classes, a false result from
 * composer.u runs composer.N and the graph call is skipped.
 */
package com.ixtafen.weeronline.ui.support.graph.snow;

import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SnowGraphContent implements Function2 {
    public final List labels;
    public final SnowGraphConfig config;
    public final SnowGraphState state;
    public final List highlights;
    public final List markers;
    public final Function1 onPointSelected;
    /**
     * Boxed index, passed on exactly as stored.
     */
    public final Integer selectedIndex;
    public final List values;
    public final Function3 valueFormatter;

    /**
     * The constructor's argument order differs from the field declaration order and matches the
     * order used in the graph call.
     */
    public SnowGraphContent(List values, List labels, SnowGraphState state, List highlights, List markers, Integer selectedIndex, SnowGraphConfig config, Function1 onPointSelected, Function3 valueFormatter) {
        this.values = values;
        this.labels = labels;
        this.state = state;
        this.highlights = highlights;
        this.markers = markers;
        this.selectedIndex = selectedIndex;
        this.config = config;
        this.onPointSelected = onPointSelected;
        this.valueFormatter = valueFormatter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            // The last argument is SnowGraphConfig.$stable shifted left by 18 bits; a $stable of
            // 1, for example, would give 262144.
            SnowGraphKt.SnowGraphContent(this.values, this.labels, this.state instanceof SnowGraphState.Empty, this.highlights, this.markers, this.selectedIndex, this.config, this.onPointSelected, this.valueFormatter, composer, SnowGraphConfig.$stable << 18);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
