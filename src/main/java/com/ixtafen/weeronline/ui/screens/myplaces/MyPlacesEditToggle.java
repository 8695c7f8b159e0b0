/*
 * Ends and flips edit mode on the My Places screen: each invocation sends EditDone and then
 * SwitchMode with the negation of the captured editMode flag to the same callback, always in that
 * order.
 */
package com.ixtafen.weeronline.ui.screens.myplaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyPlacesEditToggle implements Function0 {
    public final Function1 onAction;
    public final boolean editMode;

    public MyPlacesEditToggle(Function1 onAction, boolean editMode) {
        this.onAction = onAction;
        this.editMode = editMode;
    }

    @Override
    public final Object invoke() {
        Function1 callback = onAction;

        callback.invoke(MyPlacesAction.EditDone.INSTANCE);
        callback.invoke(new MyPlacesAction.SwitchMode(!editMode));

        return Unit.a;
    }
}
