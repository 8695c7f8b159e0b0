/*
 * A two-argument callback whose behavior is chosen by kind, with payload cast to a different type
 * in each branch. Kind 0 is a composable that calls the payload Function2. Kind 1 is a composable
 * that lays out a colored, padded container on the payload Modifier, holding the rain radar
 * call-to-action text, a spacer and a right-arrow icon. Any other kind takes two rects and writes
 * the center of their overlap into the payload MutableState. Each branch ends by returning Unit.a.
 */
package app.ui3;

import app.functions.SpacerHelper;
import app.functions.DividerBackgroundKt;
import app.ui.helpers.Arrangements;
import app.ui.helpers.ColumnArrangementKt;
import app.ui.helpers.PaddingModifiers;
import app.ui.helpers.RowArrangementKt;
import app.ui.helpers.SizeModifiers;

import layout.PackedOffset;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e_2;
import androidx.compose.ui.text.TextStyle;

import nodes.ComposeNodes;
import nodes.ComposeNodes.ComposeNodeFactories;
import nodes.UiNodes.ComposeUiNodeFactory;

import com.ixtafen.weeronline.styles.ThemeKt;

import animation.AnimationVectors;

import common.StringResources;

import theme.IconComposables;
import theme.LocalColors;
import theme.LocalTypography;
import theme.ScaleConstants;
import theme.TextStyleContent;
import theme.ThemeColors;

import resources.ComposeColors;
import resources.PainterResourceKt;

import io.ktor.utils.io.w_2;

import runtime.BackgroundDefaults;
import runtime.CompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bounds.AnimationResult;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the rect branch.
     */
    public final int kind;
    /**
     * Must match kind: a Function2 for 0, a Modifier for 1, and a MutableState for every other
     * value; a mismatch fails with ClassCastException inside invoke.
     */
    public final Object payload;

    public ContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object payloadValue = payload;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    ThemeColors lightColors = ThemeKt.lightColors;
                    // The body runs only when composer.u returns true, given bit 0 of changed and
                    // whether the low two bits of changed differ from 2; otherwise composer.N()
                    // runs and the payload is never called.
                    if (composer.u(1 & changed, (changed & 3) != 2)) {
                        // The wrapped content always receives 0 as its changed value, whatever
                        // value this call was given.
                        int i = 0;
                        ((Function2) payloadValue).invoke(composer, Integer.valueOf(i));
                    } else {
                        composer.N();
                    }
                    return Unit.a;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Same gate as kind 0; when it fails, the whole container and its children are
                    // skipped through composer.N().
                    if (composer.u(1 & changed, (changed & 3) != 2)) {
                        androidx.compose.ui.c_2.b_2 alignment = Alignment.a_2.k;
                        Arrangements.Vertical vertical = Arrangements.defaultArrangement;
                        long adaptiveAccentDisabled = ComposeColors.colorResource(
                                composer, com.ixtafen.weeronline.R.color.tile_rain_radar_link_bg);
                        e_2.a shape = e_2.a;
                        // The color comes from the tile_rain_radar_link_bg resource with shape
                        // e_2.a, and it is applied before the padding of 16, so the color also
                        // fills the padded area.
                        Modifier background = DividerBackgroundKt.background((Modifier) payloadValue, adaptiveAccentDisabled, shape);
                        Modifier padding = PaddingModifiers.padding(background, 16);
                        ColumnArrangementKt policy = RowArrangementKt.measurePolicy(vertical, alignment, composer, 54);
                        int r = Long.hashCode(composer.p());
                        CompositionLocal compositionLocals = composer.s();
                        Modifier composedModifier = androidx.compose.ui.f_2.c(composer, padding);
                        ComposeNodes.Constructor.getClass();
                        ComposeUiNodeFactory createNode = ComposeNodeFactories.createNode;

                        // Emitting the node needs a non-null composer.k(); without it,
                        // BackgroundDefaults.fail() is called and the branch throws.
                        boolean applierValid = composer.k() != null;
                        if (!applierValid) {
                            BackgroundDefaults.fail();
                            throw null;
                        }
                        composer.K();
                        if (composer.g()) {
                            composer.M(createNode);
                        } else {
                            composer.t();
                        }
                        // The measure policy, composition locals, key hash, reconcile step and
                        // modifier are set through w_2 in this order, before any child is emitted.
                        w_2.e(composer, policy, ComposeNodeFactories.setMeasurePolicy);
                        w_2.e(composer, compositionLocals, ComposeNodeFactories.setCompositionLocals);
                        w_2.e(composer, r, ComposeNodeFactories.setCompositeKeyHash);
                        w_2.d(composer, ComposeNodeFactories.reconcile);
                        w_2.e(composer, composedModifier, ComposeNodeFactories.setModifier);

                        Modifier.a_2 modifierCompanion = Modifier.a_2.a;
                        // The children come in this order: the CTA string in the theme's textColor
                        // with Typography style j, a spacer of size 6, then the ic_arrow_right
                        // icon.
                        String string = StringResources.stringResource(composer, com.ixtafen.weeronline.R.string.tile_rain_radar_cta);
                        Typography typ = (Typography) composer.q(LocalTypography.key);
                        TextStyle style = typ.j;
                        ThemeColors color = (ThemeColors) composer.q(LocalColors.key);
                        TextStyleContent.Text(string, null, color.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);

                        Modifier spacerModifier = SizeModifiers.size(modifierCompanion, 6);
                        SpacerHelper.spacer(composer, spacerModifier);

                        IconComposables.Icon(PainterResourceKt.painterResource(com.ixtafen.weeronline.R.drawable.ic_arrow_right, composer, 0), null, null, 0L, composer, 56, 12);

                        composer.x();
                    } else {
                        composer.N();
                    }
                    return Unit.a;
                }
            default:
                {
                    // Center of the overlap of both rects, as a fraction of the second rect's size
                    AnimationResult localRect = (AnimationResult) first;
                    AnimationResult boundsInWindow = (AnimationResult) second;
                    float px = ScaleConstants.defaultAlpha;
                    int left = boundsInWindow.left;
                    int right = localRect.right;
                    // Despite its name, this holds the vertical fraction; its starting value of
                    // 1.0 is kept when boundsInWindow.bottom is at or before localRect.top.
                    float localRectWidth = 1.0f;
                    float horizontalCenterFraction;
                    // Horizontal cases: a second rect starting at or past the first's right edge
                    // gives 0, one ending at or before the first's left edge gives 1, and a
                    // zero-width second rect gives 0.
                    if (left < right) {
                        int right2 = boundsInWindow.right;
                        int left2 = localRect.left;
                        if (right2 <= left2) {
                            horizontalCenterFraction = 1.0f;
                        } else if (boundsInWindow.getWidth() != 0) {
                            int i = Math.max(left2, left);
                            // Example: a first rect spanning 0..100 and a second spanning 50..150
                            // overlap on 50..100; the midpoint (100 + 50) / 2 = 75, minus 50 gives
                            // 25, and over width 100 that is 0.25. The midpoint uses integer
                            // division, so an odd sum loses its half.
                            horizontalCenterFraction = (float) ((Math.min(localRect.right, right2) + i) / 2 - left) / boundsInWindow.getWidth();
                        } else {
                            horizontalCenterFraction = 0.0f;
                        }
                    } else {
                        horizontalCenterFraction = 0.0f;
                    }
                    int top = boundsInWindow.top;
                    int bottom = localRect.bottom;
                    // The vertical cases mirror the horizontal ones: a zero-height second rect, or
                    // one whose top is at or past localRect.bottom, gives 0.
                    if (top < bottom) {
                        int bottom2 = boundsInWindow.bottom;
                        int top2 = localRect.top;
                        if (bottom2 > top2) {
                            if (boundsInWindow.getHeight() != 0) {
                                int i2 = Math.max(top2, top);
                                localRectWidth = (float) ((Math.min(bottom, bottom2) + i2) / 2 - top) / boundsInWindow.getHeight();
                            } else {
                                localRectWidth = 0.0f;
                            }
                        }
                    } else {
                        localRectWidth = 0.0f;
                    }
                    // Both fractions are packed into one long and stored as a PackedOffset,
                    // replacing the state's previous value.
                    long packedValue = AnimationVectors.pack(horizontalCenterFraction, localRectWidth);
                    PackedOffset offsetInWindow = new PackedOffset(packedValue);
                    ((MutableState) payloadValue).setValue(offsetInWindow);
                    return Unit.a;
                }
        }
    }
}
