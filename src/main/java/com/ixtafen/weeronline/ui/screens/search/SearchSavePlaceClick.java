/*
 * Click handler for saving a search result: each invocation builds a new SavePlace action around
 * the captured result item and passes it to the action callback, then returns Unit.
 */
package com.ixtafen.weeronline.ui.screens.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchSavePlaceClick implements Function0 {
    public final Function1 onAction;
    public final SearchResultItemState item;

    public SearchSavePlaceClick(SearchResultItemState searchResultItemState, Function1 onAction) {
        this.onAction = onAction;
        item = searchResultItemState;
    }

    @Override
    public final Object invoke() {
        SearchScreenAction.SavePlace savePlace = new SearchScreenAction.SavePlace(item);

        Function1 callback = onAction;
        callback.invoke(savePlace);

        return Unit.a;
    }
}
