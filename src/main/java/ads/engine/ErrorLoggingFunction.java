/*
 * Turns a failure into a fallback value. The Throwable is passed with 20308 and -1L to a(...) on
 * the qm1 held in logger.a, and an empty byte array is returned.
 */
package ads.engine;

import dramerex.qm1;
import dramerex.vi3;
import dramerex.yk0;

public final class ErrorLoggingFunction implements fa.e_2 {
    private final vi3 logger;

    public ErrorLoggingFunction(vi3 logger) {
        this.logger = logger;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable t = (Throwable) obj;
        yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
        ((qm1) this.logger.a).a(20308, -1L, null, t);
        return new byte[0];
    }
}
