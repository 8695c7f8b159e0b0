/*
 * Async step that casts its input to ym3, so any other type throws ClassCastException. It returns
 * the future from start() on the SessionStarter got from source.c.
 */
package ads.engine;

import dramerex.ul2;
import dramerex.ym3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class SessionStartFunction implements AsyncFunction {
    private final ul2 source;

    public SessionStartFunction(ul2 source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ym3 it = (ym3) obj;
        return ((SessionStarter) this.source.c.get()).start();
    }
}
