/*
 * Click handler for choosing a search result: each invocation wraps the captured item and select
 * mode in a new SelectPlace action and hands it to the action callback. The mode is fixed when the
 * handler is built, so items clicked in different modes need separate handlers.
 */
package com.ixtafen.weeronline.ui.screens.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchSelectPlaceClick implements Function0 {
    public final Function1 onAction;
    public final SearchResultItemState item;
    public final SearchScreenAction.SelectPlace.SelectMode mode;

    public SearchSelectPlaceClick(SearchResultItemState searchResultItemState, SearchScreenAction.SelectPlace.SelectMode selectMode, Function1 onAction) {
        this.onAction = onAction;
        item = searchResultItemState;
        mode = selectMode;
    }

    @Override
    public final Object invoke() {
        SearchScreenAction.SelectPlace selectPlace = new SearchScreenAction.SelectPlace(item, mode);

        Function1 callback = this.onAction;
        callback.invoke(selectPlace);

        return Unit.a;
    }
}
