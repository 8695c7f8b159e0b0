/*
 * Holds a key function and a composable item body for a lazy list entry. The key is exposed
 * through the LazyListDsl.Item interface, and itemContent is read directly from its public field.
 */
package app.ui.pager;

import app.weather.render.LazyListDsl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyKeyedItem implements LazyListDsl.Item {
    public final Function4<PagerItemScope, Integer, Composer, Integer, Unit> itemContent;
    public final Function1<Integer, Object> keyFunction;

    public LazyKeyedItem(Function1<? super Integer, ? extends Object> key,
            Function4<? super PagerItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
        // The unchecked casts narrow the wildcard types so the fields can hold exact parameter
        // types; the same function objects are stored, not wrapped.
        this.keyFunction = (Function1<Integer, Object>) key;
        this.itemContent = (Function4<PagerItemScope, Integer, Composer, Integer, Unit>) itemContent;
    }

    @Override
    public final Function1<Integer, Object> getKey() {
        return this.keyFunction;
    }
}
