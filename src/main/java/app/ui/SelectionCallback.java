/*
 * Adapts Android's floating action-mode callback to an ActionModeCallback. Create, prepare and
 * destroy are forwarded, and an item click is reported as unhandled. The content rectangle comes
 * from the callback's float selection bounds, rounded to whole pixels. Extending Callback2 is what
 * lets the platform ask for that rectangle when positioning a floating toolbar.
 */
package app.ui;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import geometry.Rect2;

public final class SelectionCallback extends ActionMode.Callback2 implements ActionMode.Callback {

    public final ActionModeCallback callback;

    public SelectionCallback(ActionModeCallback actionModeCallback) {
        this.callback = actionModeCallback;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Only checks that callback is non-null; returning false tells the platform the click was
        // not handled here.
        this.callback.getClass();
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return this.callback.onCreateActionMode(menu);
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.callback.onDestroyActionMode();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Rect2 selectionRange = this.callback.getSelectionRange();
        // Each edge is rounded on its own, so left 10.5 becomes 11 and right 20.4 becomes 20. The
        // platform reads the result from rect, which is an output parameter.
        rect.set(Math.round(selectionRange.left), Math.round(selectionRange.top), Math.round(selectionRange.right), Math.round(selectionRange.bottom));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.callback.onPrepareActionMode(menu);
    }
}
