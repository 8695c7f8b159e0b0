/*
 * Action mode hooks: create and prepare receive the Menu, destroy takes none.
 */
package app.ui;

import android.view.Menu;

public interface ActionModeCallback {
    G0.c_2 getSelectionRange();

    boolean onCreateActionMode(Menu menu);

    void onDestroyActionMode();

    boolean onPrepareActionMode(Menu menu);
}
