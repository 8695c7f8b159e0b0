/*
 * One-argument callback with two behaviors chosen by kind. Kind 0 treats the argument as an
 * Integer index and sends a RadarScreenAction.ShownIndexChange to the wrapped function. Any other
 * kind passes the argument, cast to SnapshotIds, to the wrapped function, casts the result to
 * StateSnapshot, and adds that snapshot's id to SnapshotRegistry.openIds before returning it.
 */
package com.ixtafen.weeronline.screen.radar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import snapshots.SnapshotIds;
import snapshots.SnapshotRegistry;
import snapshots.StateSnapshot;

public final class RadarIndexCallback implements Function1 {
    public final Function1 callback;
    public final int kind;

    public RadarIndexCallback(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast and unboxing fail if the argument is null or is not an Integer.
                int index = (Integer) obj;
                RadarScreenAction.ShownIndexChange change = new RadarScreenAction.ShownIndexChange(index);
                this.callback.invoke(change);
                return Unit.INSTANCE;
            }
            default: {
                // Create the snapshot and register its id as open
                StateSnapshot snapshot = (StateSnapshot) this.callback.invoke((SnapshotIds) obj);
                // The openIds value is read and replaced while holding SnapshotRegistry.lock. As a
                // result, adds made under the same lock cannot overwrite each other's result.
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.with(snapshot.getId());
                }
                return snapshot;
            }
        }
    }
}
