/*
 * Observable state for a sheet: visibility, content style, error and loading, plus a dismiss
 * callback that runs once.
 */
package ui.markdown;

import app.paywall.ui.DismissCallback;
import snapshots.LifecycleOwnerKt;
import states.MutableState2;

public final class SheetState {
    public final MutableState2 visible = LifecycleOwnerKt.mutableStateOf(false);
    public final MutableState2 contentStyle = LifecycleOwnerKt.mutableStateOf(ContentStyle.INITIAL);
    public final MutableState2 error = LifecycleOwnerKt.mutableStateOf(null);
    public final MutableState2 loading = LifecycleOwnerKt.mutableStateOf(false);
    public DismissCallback onDismiss;

    /**
     * Hides the sheet and clears loading, but leaves error and contentStyle unchanged.
     */
    public final void dismiss() {
        visible.setValue(false);
        loading.setValue(false);
        DismissCallback cb = onDismiss;
        if (cb != null) cb.invoke();
        // Clearing the callback after it runs means a second dismiss calls nothing. If the
        // callback throws, this line is skipped and the callback stays set.
        onDismiss = null;
    }
}
