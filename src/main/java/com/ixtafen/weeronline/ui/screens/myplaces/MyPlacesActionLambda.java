/*
 * Runs one of three deferred actions, chosen by the branch number set at construction, with
 * receiver and argument cast to the types that branch expects. Branch 0 finishes a pending removal
 * on the My Places view model for one saved place. Branch 1 sends an OpenAppSettings search action
 * built from a Context to a callback. Any other branch passes a String to a callback. Every branch
 * returns Unit after its side effects.
 */
package com.ixtafen.weeronline.ui.screens.myplaces;

import Eh.v_2;

import android.content.Context;

import com.ixtafen.weeronline.domain.myplaces.MyPlacesScreenState;
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem;
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItemAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import li.l0_2;

public final class MyPlacesActionLambda implements Function0 {
    /**
     * Values other than 0 and 1 fall to the default case, so in that case the receiver must be a
     * Function1 and the argument a String, or the casts fail.
     */
    public final int branch;

    public final Object receiver;
    public final Object argument;

    public MyPlacesActionLambda(int i, Object target, Object arg) {
        branch = i;
        receiver = target;
        argument = arg;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:

                int id = ((SavedPlaceItem) argument).getId();

                MyPlacesViewModel myPlacesViewModel = (MyPlacesViewModel) receiver;
                l0_2 mutable = myPlacesViewModel.screenStateFlow;

                SavedPlaceItem savedPlaceItem = ((MyPlacesScreenState) mutable.getValue()).getRemovedItemOrNull();
                if (savedPlaceItem != null) {
                    // Only a removed item whose id equals the argument's id is handled. For
                    // example, a pending removal with id 9 is left untouched when the argument has
                    // id 7. A match calls handleRemovedItem before the state is cleared.
                    SavedPlaceItem savedPlaceItem2 = savedPlaceItem.getId() == id ? savedPlaceItem : null;
                    if (savedPlaceItem2 != null) {
                        myPlacesViewModel.handleRemovedItem(savedPlaceItem2);
                        // Retry until the state update is applied without a concurrent change
                        Object value;
                        do {
                            value = mutable.getValue();
                        } while (!mutable.i(value, ((MyPlacesScreenState) value).clearRemovedItems()));
                        v_2 emptyList = v_2.a;
                        l0_2 mutable2 = myPlacesViewModel.removedItemsFlow;
                        mutable2.getClass();
                        mutable2.l(null, emptyList);
                    }
                }

                return Unit.a;
            case 1:
                SearchGpsItemAction.OpenAppSettings openAppSettings = new SearchGpsItemAction.OpenAppSettings((Context) argument);

                Function1 callback = (Function1) receiver;
                callback.invoke(openAppSettings);

                return Unit.a;
            default:
                callback = (Function1) receiver;
                callback.invoke((String) argument);

                return Unit.a;
        }
    }
}
