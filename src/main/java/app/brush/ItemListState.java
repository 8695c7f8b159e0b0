/*
 * Abstract state type whose subclasses expose their items as a raw, untyped List.
 */
package app.brush;

import layout.BaseState;

import java.util.List;

public abstract class ItemListState extends BaseState {
    public abstract List getItems();
}
