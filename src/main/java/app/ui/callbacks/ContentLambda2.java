/*
 * A two-argument Compose callback that keeps four screen fragments in one class, chosen by kind
 * when invoke runs. Kind 0 shows a rain radar card inside Theme, kind 1 a clickable search result,
 * and kind 2 a padded box of caller content beside a cross icon that runs a callback. Any other
 * kind wraps slot content in an adjusted text style. The fields first and second must hold what
 * the chosen branch casts them to. Each branch emits its content only when composer.u(...) returns
 * true, and calls composer.N() otherwise.
 */
package app.ui.callbacks;

import app.animation.SharedUtils;
import app.animation.LambdaDispatcher;

import app.ui.helpers.PaddingModifiers;
import app.ui.helpers.SizeModifiers;
import app.ui.helpers.BoxLayout;
import app.ui.helpers.LayoutScopes;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import app.nodes.ComposeNodes;
import app.nodes.ComposeNodes.ComposeNodeFactories.NodeInitializer;
import app.nodes.ComposeNodes.ComposeNodeFactories.NodeIdSetter;
import app.nodes.ComposeNodes.ComposeNodeFactories.NodeMeasurePolicySetter;
import app.nodes.ComposeNodes.ComposeNodeFactories.NodeModifierSetter;
import app.nodes.ComposeNodes.ComposeNodeFactories.NodeDensitySetter;
import app.nodes.LayoutNodes;

import com.ixtafen.weeronline.screen.main.ForecastState;
import com.ixtafen.weeronline.screen.main.city.card.RainRadarCardView;
import com.ixtafen.weeronline.styles.ThemeKt;
import com.ixtafen.weeronline.ui.R;
import com.ixtafen.weeronline.ui.screens.search.SearchResultItemState;
import com.ixtafen.weeronline.ui.screens.search.SearchScreenResultItemKt;
import com.ixtafen.weeronline.ui.theme.WolTheme;

import app.material.TextStyleContent;
import app.material.IconComposables;
import app.material.Ripples;

import app.runtime.BackgroundDefaults;
import app.runtime.CompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.compose.NodeChildrenHelper;
import app.composition.ComposableLambdaHolder;
import app.functions.ClickableModifiers;
import app.functions.UtilityHelpers;
import app.layout.BoxMeasurePolicy;
import app.resources.PainterResources;
import app.weather.render.StyledSlotContent;
import app.weather.render.ThemedCardContent;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // emptyKey is the value compared with what composer.E() returns; only on a match does a
        // branch build a fresh object.
        Composer$a_2$a emptyKey = Composer.a_2.a;
        Object firstValue = first;
        Object secondValue = second;
        boolean falseValue = false;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int stable = RainRadarCardView.$stable;
                    // Every branch uses the same test: bit 0 of the changed flags, and whether
                    // their low two bits differ from 2. For example, 6 gives (0, false) and 7
                    // gives (1, true).
                    if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                        ForecastState.SuccessState state = (ForecastState.SuccessState) firstValue;
                        RainRadarCardView view = (RainRadarCardView) secondValue;
                        // Theme gets false as its first argument and card content built from the
                        // forecast state and the card view, kept under a fixed key.
                        ThemeKt.Theme(false, null, ComposableLambdaHolder.rememberLambda(1445099711,
                                new ThemedCardContent(1, state, view), composer), composer, 384, 3);
                    } else {
                        composer.N();
                    }
                    return Unit.a;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                        State state = (MutableState) secondValue;
                        // The state is read on each invocation, so the result item always receives
                        // the current Boolean as its second argument.
                        boolean booleanValue = (Boolean) state.getValue();
                        Modifier.a_2 modifierCompanion = Modifier.a_2.a;
                        Object clickHandler = composer.E();
                        // A LambdaDispatcher over the state is built and passed to composer.v only
                        // when E() returns emptyKey. Otherwise the object from E() is reused, so
                        // the click handler keeps its identity across calls.
                        if (clickHandler == emptyKey) {
                            clickHandler = new LambdaDispatcher(11, state);
                            composer.v(clickHandler);
                        }
                        Modifier modifier = ClickableModifiers.clickable(modifierCompanion, false, null, null,
                                (Function0) clickHandler, 15);
                        // first must be a SearchResultItemState and second a MutableState holding
                        // a Boolean; other types fail with ClassCastException.
                        SearchScreenResultItemKt.SearchScreenResultItem((SearchResultItemState) firstValue,
                                booleanValue, modifier, null, composer, 0);
                    } else {
                        composer.N();
                    }
                    return Unit.a;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.u(1 & intValue, (intValue & 3) != 2)) {
                        Modifier.a_2 modifierCompanion = Modifier.a_2.a;
                        androidx.compose.ui.c_2 alignmentCompanion = Alignment.a_2.a;
                        // Two nested boxes are built by hand with the same steps: measure policy,
                        // locals, key hash, initializer and modifier. The outer box uses a plain
                        // modifier.
                        BoxMeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(alignmentCompanion, false);
                        int keyHash = Long.hashCode(composer.p());
                        CompositionLocal locals = composer.s();
                        Modifier composedModifier = androidx.compose.ui.f_2.c(composer, modifierCompanion);
                        ComposeNodes.Companion.getClass();
                        LayoutNodes.ComposeUiNodeFactory nodeFactory =
                                ComposeNodes.ComposeNodeFactories.nodeConstructor;
                        // With no applier, reportInvalidApplier is called; throw null raises a
                        // NullPointerException if that call returns, so no node is built.
                        if (composer.k() == null) {
                            BackgroundDefaults.reportInvalidApplier();
                            throw null;
                        }
                        composer.K();
                        if (composer.g()) {
                            composer.M(nodeFactory);
                        } else {
                            composer.t();
                        }
                        NodeMeasurePolicySetter measurePolicySetter =
                                ComposeNodes.ComposeNodeFactories.setMeasurePolicy;
                        io.ktor.utils.io.w_2.e(composer, boxMeasurePolicy, measurePolicySetter);
                        NodeDensitySetter densitySetter = ComposeNodes.ComposeNodeFactories.setDensity;
                        io.ktor.utils.io.w_2.e(composer, locals, densitySetter);
                        Integer hashKeyObj = keyHash;
                        NodeIdSetter idSetter = ComposeNodes.ComposeNodeFactories.setKeyHash;
                        io.ktor.utils.io.w_2.e(composer, hashKeyObj, idSetter);
                        NodeInitializer initializer = ComposeNodes.ComposeNodeFactories.initializer;
                        io.ktor.utils.io.w_2.d(composer, initializer);
                        NodeModifierSetter modifierSetter = ComposeNodes.ComposeNodeFactories.setModifier;
                        io.ktor.utils.io.w_2.e(composer, composedModifier, modifierSetter);
                        LayoutScopes layoutScope = LayoutScopes.INSTANCE;
                        // The inner box fills the outer one and is inset by 16 on all sides. The
                        // same 16 also pads the icon's touch area below.
                        Modifier sizedModifier = SizeModifiers.fillMax(modifierCompanion, 1.0F);
                        float iconPadding = 16;
                        Modifier paddedModifier = PaddingModifiers.padding(sizedModifier, iconPadding);
                        BoxMeasurePolicy boxMeasurePolicy1 = BoxLayout.measurePolicy(alignmentCompanion, false);
                        int keyHash1 = Long.hashCode(composer.p());
                        CompositionLocal locals1 = composer.s();
                        Modifier composedModifier1 = androidx.compose.ui.f_2.c(composer, paddedModifier);
                        if (composer.k() == null) {
                            BackgroundDefaults.reportInvalidApplier();
                            throw null;
                        }
                        composer.K();
                        if (composer.g()) {
                            composer.M(nodeFactory);
                        } else {
                            composer.t();
                        }
                        io.ktor.utils.io.w_2.e(composer, boxMeasurePolicy1, measurePolicySetter);
                        io.ktor.utils.io.w_2.e(composer, locals1, densitySetter);
                        // The inner box sets its key hash through NodeChildrenHelper, not through
                        // the direct setter call used for the outer box.
                        NodeChildrenHelper.updateKeyHash(keyHash1, composer, idSetter, composer, initializer);
                        io.ktor.utils.io.w_2.e(composer, composedModifier1, modifierSetter);
                        // second is the caller's content, a Function3 run inside the inner box
                        // with the box scope and 6 as its changed flags.
                        Integer sixValue = 6;
                        ((Function3) secondValue).invoke(layoutScope, composer, sixValue);
                        // Each of the two K() calls is matched by one x(). The icon is emitted
                        // between the two x() calls, so it sits in the outer box beside the inner
                        // one, placed by Alignment.a_2.c.
                        composer.x();
                        Painter painter = PainterResources.painterResource(R.drawable.thick_cross, composer, 0);
                        long buttonColor = WolTheme.INSTANCE.getColors(composer, 6).getIconColors()
                                .getButton_0d7_KjU();
                        Modifier alignedModifier = layoutScope.align(modifierCompanion, Alignment.a_2.c);
                        // The interaction source is the object E() returns, or a new one from
                        // createComposeHolder when that object is emptyKey.
                        Object interactionSource = composer.E();
                        // The cross icon takes the theme's button icon colour and a ripple
                        // indication; a click runs first, which must be a Function0.
                        IconComposables.icon(painter, null,
                                PaddingModifiers.padding(ClickableModifiers.clickableWithIndication(alignedModifier,
                                (MutableInteractionSource) (interactionSource == emptyKey
                                        ? UtilityHelpers.createComposeHolder(composer) : interactionSource),
                                Ripples.ripple(0.0F, 6, 0L, false), false, null, (Function0) firstValue, 28),
                                iconPadding),
                                buttonColor, composer, 56, 0);
                        composer.x();
                    } else {
                        composer.N();
                    }
                    return Unit.a;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // falseValue is false, so this is the same test as in the other branches.
                    if (composer.u(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // The current local text style is copied with two values packed from 14
                        // and 18 by packIntAsFloat. It is then provided to content built from
                        // first (a Function2) and second (a Function3).
                        TextStyle style = TextStyle.a((TextStyle) composer.q(TextStyleContent.localTextStyle), 0L,
                                SharedUtils.packIntAsFloat(14), null, null, null, 0L, SharedUtils.packIntAsFloat(18),
                                null, null, 16646141);
                        Function3 function = (Function3) secondValue;
                        Function2 function1 = (Function2) firstValue;
                        TextStyleContent.provideTextStyle(style, ComposableLambdaHolder.rememberLambda(-25322064,
                                new StyledSlotContent(4, function1, function), composer), composer, 48);
                    } else {
                        composer.N();
                    }
                    return Unit.a;
                }
        }
    }
}
