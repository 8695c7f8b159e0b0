/*
 * Acts on a map by its keys alone. "start" atomically increments the tracker's l, "stop"
 * decrements it, and "cancel" sets k and hands a block built from the tracker to Lb.b_2.k; each of
 * these paths then calls tracker.d(). The keys are checked in that order, and only the first match
 * acts.
 */
package ads.engine;

import dramerex.iy0;
import dramerex.tx0;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ControlCommandHandler implements AdResponseHandler {
    @Override
    public final Object loadAd(tx0 source, Map map, Continuation continuation) {
        // A map holding both "start" and "stop" only increments. A map with none of the three keys
        // returns Unit without touching the tracker.
        if (map.keySet().contains("start")) {
            iy0 tracker = source.b();
            tracker.l.incrementAndGet();
            tracker.d();
            return Unit.INSTANCE;
        }
        if (map.keySet().contains("stop")) {
            iy0 tracker = source.b();
            tracker.l.decrementAndGet();
            tracker.d();
            return Unit.INSTANCE;
        }
        if (map.keySet().contains("cancel")) {
            iy0 tracker = source.b();
            tracker.k.set(true);
            dramerex.x_2 block = new dramerex.x_2(tracker, null, 1);
            Lb.b_2.k(tracker.c, null, null, block, 3);
            tracker.d();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean shouldRetry() {
        return true;
    }

    @Override
    public final int getType() {
        return 8;
    }
}
