/*
 * Response pipeline with three static phases, Before, State and After, and an enabled flag fixed
 * to true.
 */
package app.http;

import app.pipeline.Phase;
import app.pipeline.PhasePipeline;

import kotlin.Unit;

public final class HttpResponsePhases extends PhasePipeline<HttpResponse, Unit> {
    public static final Phase beforePhase = new Phase("Before", 0);
    /**
     * This Phase instance is separate from the "State" phase in HttpReceivePhases, although both
     * share the name.
     */
    public static final Phase statePhase = new Phase("State", 0);
    public static final Phase afterPhase = new Phase("After", 0);
    public final boolean enabled;

    public HttpResponsePhases() {
        super(beforePhase, statePhase, afterPhase);
        enabled = true;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }
}
