/*
 * Node built on K_2 for a two-state toggle. Its click callback is a ToggleAction sending the
 * negation of the checked value given at construction to onCheckedChange. d2 publishes the current
 * checked state to semantics as On or Off, together with an autofill data type, a toggle autofill
 * value and an action entry built from s_2.
 */
package toggleable;

import B0.o_2;

import D.K_2;

import M.s_2;

import android.view.autofill.AutofillValue;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import j1.B_2;
import j1.E_2;
import j1.G_2;
import j1.H_2;
import j1.l_2;
import j1.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ToggleableNode extends K_2 {
    public Function1<? super Boolean, Unit> onCheckedChange;
    public boolean checked;
    public final N.b_2 delegateHandler;

    public ToggleableNode(boolean checked, MutableInteractionSource mutableInteractionSource, boolean enabled, l_2 role, Function1 onCheckedChange) {
        // The ToggleAction captures the checked value given here, so later changes to the checked
        // field do not alter what that callback sends.
        super(mutableInteractionSource, null, false, enabled, null, role, new ToggleAction(onCheckedChange, checked));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.delegateHandler = new N.b_2(2, this);
    }

    public ToggleableNode() {
        if (true) {
            throw null;
        }
        super();
    }

    @Override
    public final void d2(H_2 semantics) {
        // Reads the checked field at call time, unlike the ToggleAction: true maps to On, false to
        // Off.
        l1.a_2 state = this.checked ? l1.a_2.On : l1.a_2.Off;
        KProperty<Object>[] delegates = E_2.a;
        G_2 toggleStateProperty = B_2.K;
        KProperty<Object> toggleStateDelegate = delegates[26];
        semantics.a(toggleStateProperty, state);
        B0.e_2 dataType = o_2.a_2.b;
        G_2 dataTypeProperty = B_2.s;
        KProperty<Object> dataTypeDelegate = delegates[9];
        semantics.a(dataTypeProperty, dataType);
        // AutofillValue.forToggle wraps the same checked flag read in this call, so the autofill
        // value and the toggle state agree.
        B0.g_2 autofillToggleValue = new B0.g_2(AutofillValue.forToggle(this.checked));
        G_2 autofillProperty = B_2.t;
        KProperty<Object> autofillDelegate = delegates[10];
        semantics.a(autofillProperty, autofillToggleValue);
        s_2 dispatchingFunction1 = new s_2(1, semantics);
        // The entry stored under p_2.h has a null label and wraps an s_2 built from 1 and this
        // semantics object.
        semantics.a(p_2.h, new j1.a_2<>(null, dispatchingFunction1));
    }
}
