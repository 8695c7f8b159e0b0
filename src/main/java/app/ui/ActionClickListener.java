/*
 * Connects a platform menu item to a context-menu entry: each click calls host.onClick with the
 * handler held by the item scope and reports the click as handled.
 */
package app.ui;

import android.view.MenuItem;

import menu.ContextMenuItem;

public final class ActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final ContextMenuItem host;
    public final TextToolbarHandler.Scope item;

    public ActionClickListener(ContextMenuItem host, TextToolbarHandler.Scope item) {
        this.host = host;
        this.item = item;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.host.onClick.invoke(this.item.handler);
        return true;
    }
}
