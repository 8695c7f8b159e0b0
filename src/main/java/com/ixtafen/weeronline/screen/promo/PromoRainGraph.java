/*
 * Composable content lambda that draws the promo screen's rain graph. It captures the fragment, a
 * RainGraphInput, a RainGraphSnapshot and an animated value. On each invoke that passes the
 * composer check, it reads the animator's current float and fetches the header selector from the
 * fragment. It also builds a preview graph config and a full-size modifier, then passes all of
 * these to RainGraphContent. The float is read fresh on every invoke, so the drawn value follows
 * the animator's latest value.
 */
package com.ixtafen.weeronline.screen.promo;

import app.animation.InfiniteAnimator;

import app.ui.LazyValueSupplier;

import app.ui.helpers.SizeModifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput;
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphSnapshot;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector;
import com.ixtafen.weeronline.screen.main.city.card.RainGraphContentKt;
import com.ixtafen.weeronline.ui.support.graph.GraphConfig;
import com.ixtafen.weeronline.ui.support.graph.rain.RainGraphConfigKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromoRainGraph implements Function2 {
    public final PromoFragment $fragment;
    public final RainGraphSnapshot $graphInput;
    public final RainGraphInput $graphSettings;
    public final InfiniteAnimator.AnimatedValue $graphState;

    /**
     * The field names are crossed. $graphSettings holds the RainGraphInput and $graphInput holds
     * the RainGraphSnapshot. RainGraphContent receives them in that order, settings first.
     */
    public PromoRainGraph(PromoFragment promoFragment, RainGraphInput rainGraphInput, RainGraphSnapshot rainGraphSnapshot, InfiniteAnimator.AnimatedValue animatedValue) {
        this.$fragment = promoFragment;
        this.$graphSettings = rainGraphInput;
        this.$graphInput = rainGraphSnapshot;
        this.$graphState = animatedValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is an Integer treated as bit flags. Both its lowest bit and whether
        // its two lowest bits equal 2 feed the check below.
        int iIntValue = ((Integer) obj2).intValue();
        // Skip recomposition when nothing changed
        if (!composer.u(iIntValue & 1, (iIntValue & 3) != 2)) {
            composer.N();
            return Unit.INSTANCE;
        }
        // Read through the fragment's getter on every invoke, not cached in this lambda.
        RainTileHeaderSelector rainTileHeaderSelector = this.$fragment.getRainTileHeaderSelector();
        GraphConfig graphConfigPreviewRainGraphConfig = RainGraphConfigKt.previewRainGraphConfig(composer, 0);
        Modifier modifierD = SizeModifiers.fillMax(Modifier.a_2.a, 1.0f);
        final float fFloatValue = ((Number) this.$graphState.valueState.getValue()).floatValue();
        Object objE = composer.E();
        // A new LazyValueSupplier(4) is built and passed to composer.v only when composer.E()
        // yields the Composer.a_2.a sentinel. Otherwise, the object E returned is reused as the
        // Function0 below.
        if (objE == Composer.a_2.a) {
            objE = new LazyValueSupplier(4);
            composer.v(objE);
        }
        Function0 function0 = (Function0) objE;
        // Unlike the supplier above, a fresh HeroAspectRatioModifier is created on every invoke.
        final HeroAspectRatioModifier heroAspectRatioModifier = new HeroAspectRatioModifier();
        Modifier modifier = modifierD;
        Float f = fFloatValue;
        // The flags are GraphConfig.$stable shifted left by 18 bits, ORed with 0x6c00. For
        // example, a $stable of 0 gives exactly 0x6c00, and a $stable of 1 gives 0x46c00.
        int i = GraphConfig.$stable << 18 | 0x6c00;
        // The three null arguments leave those optional slots empty. The float is boxed so it can
        // fill an Object-typed parameter.
        RainGraphContentKt.RainGraphContent(this.$graphSettings, this.$graphInput, rainTileHeaderSelector, function0, modifier, null, graphConfigPreviewRainGraphConfig, heroAspectRatioModifier, f, null, null, composer, i, 0, 1568);
        return Unit.INSTANCE;
    }
}
