/*
 * Receive-side pipeline over ResponseContainer with an HttpCall context. It declares five shared
 * static phases and is always enabled.
 */
package app.http;

import app.call.HttpCall;
import app.pipeline.Phase;
import app.pipeline.PhasePipeline;

public final class HttpReceivePhases extends PhasePipeline<ResponseContainer, HttpCall> {
    public static final Phase receivePhase = new Phase("Receive", 0);
    public static final Phase parsePhase = new Phase("Parse", 0);
    public static final Phase transformPhase = new Phase("Transform", 0);
    public static final Phase statePhase = new Phase("State", 0);
    public static final Phase afterPhase = new Phase("After", 0);
    public final boolean enabled;

    public HttpReceivePhases() {
        // Phases are handed to the base pipeline in this order: Receive, Parse, Transform, State,
        // After.
        super(new Phase[]{receivePhase, parsePhase, transformPhase, statePhase, afterPhase});
        enabled = true;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }
}
