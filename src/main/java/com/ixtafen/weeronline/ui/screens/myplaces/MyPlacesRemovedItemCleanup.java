/*
 * Runs one of two deferred actions picked by the branch number set at construction. Branch 0
 * clears a pending removal from the My Places view model when the removed item's id matches the
 * argument's id. Unlike the similar action class, it never calls handleRemovedItem. Any other
 * branch passes the String argument to the receiver's a method and returns that result instead of
 * Unit.
 */
package com.ixtafen.weeronline.ui.screens.myplaces;

import Eh.v_2;

import com.ixtafen.weeronline.domain.myplaces.MyPlacesScreenState;
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.l0_2;

public final class MyPlacesRemovedItemCleanup implements Function0 {
    public final int branch;

    public final Object receiver;
    public final Object argument;

    public MyPlacesRemovedItemCleanup(int i, Object target, Object arg) {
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
                // Both checks are needed: with no removed item, or one with a different id,
                // nothing changes. On a match, the loop clears the state's removed items, and then
                // removedItemsFlow receives null and v_2.a through l.
                if (savedPlaceItem != null && savedPlaceItem.getId() == id) {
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

                return Unit.a;
            default:
                return ((androidx.room.a_2.a_3) receiver).a((String) argument);
        }
    }
}
