/*
 * Function2 content bodies chosen by kind, each taking a Composer and a flag int. Kind 0, built by
 * chipRevealContent, wraps a Modifier with an on-positioned callback bound to a MutableState,
 * emits one layout node configured through the ComposeNodeFactories setters, and invokes the child
 * RestartableLambda inside it. The other kind takes a piste-info model, a progress state and a
 * ChipRevealState and lays out two progress chip columns, slopes then lifts, each with its own
 * reveal animation. In both kinds the work is replaced by a call to N when u returns false.
 */
package app.ui;

import app.functions.ActionCallable;
import app.functions.ProviderCallable;
import app.functions.SwitchedFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.helpers.BoxLayout;

import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfoKt;
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfoUiModel;
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportProgressState;
import com.ixtafen.weeronline.ui.support.chip.ChipRevealCorner;
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState;
import com.ixtafen.weeronline.ui.support.chip.InfoChipRevealKt;

import composeutil.ApplierChecks;
import composeutil.LocalsMap;

import lambda.RestartableLambda;

import layout.MeasureRule;
import layout.PositionModifiers;

import node.ComposeNodes;
import node.ComposeUiNodeFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    /**
     * Per kind: Modifier, MutableState and RestartableLambda for kind 0; otherwise the piste-info
     * model, the progress state and the ChipRevealState.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentLambda(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer$a_2$a emptyKey = Composer.a_2.a;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // u receives false only when intValue & 3 equals 2.
                if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                    Object objE = composer.E();
                    // The position callback, a SwitchedFunction of kind 5 over the state, is built
                    // only when E returns the marker; otherwise the returned object is used as the
                    // Function1.
                    if (objE == emptyKey) {
                        objE = new SwitchedFunction(5, (MutableState) this.second);
                        composer.v(objE);
                    }
                    Modifier modifierA = PositionModifiers.onPositioned((Modifier) this.first, (Function1) objE);
                    // The measure policy comes from BoxLayout with Alignment.a_2.a and true.
                    MeasureRule policy = BoxLayout.rememberMeasurePolicy(Alignment.a_2.a, true);
                    // The key hash is derived from the Long returned by p.
                    int hashCode = Long.hashCode(composer.p());
                    LocalsMap locals = composer.s();
                    Modifier modifierC = androidx.compose.ui.f_2.c(composer, modifierA);
                    ComposeNodes.FACTORIES.getClass();
                    ComposeUiNodeFactory factory = ComposeNodes.ComposeNodeFactories.constructor;
                    // When k returns null the code stops in failMissingApplier; the throw null
                    // after it keeps the branch from falling through.
                    if (composer.k() == null) {
                        ApplierChecks.failMissingApplier();
                        throw null;
                    }
                    composer.K();
                    // When g is true the node factory is handed to M; otherwise t is called.
                    if (composer.g()) {
                        composer.M(factory);
                    } else {
                        composer.t();
                    }
                    // The setters run in a fixed order, measure policy, locals, key hash, attach
                    // callback, modifier, before the child content runs, and x follows the child.
                    io.ktor.utils.io.w_2.e(composer, policy, ComposeNodes.ComposeNodeFactories.setMeasurePolicy);
                    io.ktor.utils.io.w_2.e(composer, locals, ComposeNodes.ComposeNodeFactories.setLocals);
                    io.ktor.utils.io.w_2.e(composer, hashCode, ComposeNodes.ComposeNodeFactories.setKeyHash);
                    io.ktor.utils.io.w_2.d(composer, ComposeNodes.ComposeNodeFactories.onAttach);
                    io.ktor.utils.io.w_2.e(composer, modifierC, ComposeNodes.ComposeNodeFactories.setModifier);
                    Integer integer = 0;
                    ((RestartableLambda) this.third).invoke(composer, integer);
                    composer.x();
                } else {
                    composer.N();
                }
                return Unit.a;
            default:
                int pisteInfoCount = WinterSportPisteInfoKt.WinterSportPisteInfoCount;
                if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.a_2 modifierCompanion = Modifier.a_2.a;
                    // Both columns share one ChipRevealState and differ only in index and corner:
                    // 0 and TopLeft for slopes, 1 and TopRight for lifts.
                    ChipRevealState chipRevealState = (ChipRevealState) this.third;
                    Modifier modifierA2 = InfoChipRevealKt.chipRevealAnimation(modifierCompanion, 0, chipRevealState, ChipRevealCorner.TopLeft);
                    WinterSportProgressState winterSportProgressState = (WinterSportProgressState) this.second;
                    boolean zW = composer.W(winterSportProgressState);
                    Object objE2 = composer.E();
                    // Each column's callback is rebuilt when W reports a different progress state,
                    // so it is bound to the current one; slopes get ActionCallable kind 11, lifts
                    // ProviderCallable kind 9.
                    if (zW || objE2 == emptyKey) {
                        objE2 = new ActionCallable(11, winterSportProgressState);
                        composer.v(objE2);
                    }
                    WinterSportPisteInfoKt.progressChipColumn(((WinterSportPisteInfoUiModel) this.first).getSlopes(), (Function0) objE2, modifierA2, composer, 0);
                    Modifier modifierA3 = InfoChipRevealKt.chipRevealAnimation(modifierCompanion, 1, chipRevealState, ChipRevealCorner.TopRight);
                    boolean zW2 = composer.W(winterSportProgressState);
                    Object objE3 = composer.E();
                    if (zW2 || objE3 == emptyKey) {
                        objE3 = new ProviderCallable(9, winterSportProgressState);
                        composer.v(objE3);
                    }
                    WinterSportPisteInfoKt.progressChipColumn(((WinterSportPisteInfoUiModel) this.first).getLifts(), (Function0) objE3, modifierA3, composer, 0);
                } else {
                    composer.N();
                }
                return Unit.a;
        }
    }
}
