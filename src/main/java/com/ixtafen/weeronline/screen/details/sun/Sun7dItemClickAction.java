/*
 * Click callback for one row of the seven-day sun list: invoking it passes the stored row index,
 * boxed as an Integer, to the view item's onItemClick and returns Unit.
 */
package com.ixtafen.weeronline.screen.details.sun;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Sun7dItemClickAction implements Function0 {
    public final int itemIndex;
    public final Sun7dViewItem viewItem;

    public Sun7dItemClickAction(Sun7dViewItem sun7dViewItem, int itemIndex) {
        this.viewItem = sun7dViewItem;
        this.itemIndex = itemIndex;
    }

    @Override
    public final Object invoke() {
        // The handler is read at invoke time, not at construction, so a handler set later is still
        // used; when it is null, the click is dropped.
        Function1 onItemClick = this.viewItem.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(Integer.valueOf(this.itemIndex));
        }
        return Unit.INSTANCE;
    }
}
