/*
 * Produces a state String from an a63 engine. A task bound to the engine, a fresh map and the
 * Context is passed to h.a under the compose-state event id. The engine then turns that shared map
 * into the String that is returned.
 */
package ads.engine;

import dramerex.a63;
import dramerex.yk0;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ComposeStateCallable implements Callable {
    private final a63 engine;
    private final Context context;

    public ComposeStateCallable(a63 engine, Context context) {
        this.engine = engine;
        this.context = context;
    }

    @Override
    public final Object call() throws ComposeStateException, EngineStateException {
        a63 current = this.engine;
        // Throws NullPointerException before any work if the engine is null.
        current.getClass();
        HashMap map = new HashMap<>();
        yk0 eventId = yk0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE;
        Pa.C_2 task = new Pa.C_2(current, map, this.context, 2);
        current.h.a(eventId, task);
        // Runs only after h.a returns. Clearing the map afterwards does not change the String
        // already built.
        String state = current.a_8(map);
        map.clear();
        return state;
    }
}
