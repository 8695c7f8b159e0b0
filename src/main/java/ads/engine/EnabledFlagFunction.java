/*
 * Casts its input to Boolean, so a non-Boolean input throws ClassCastException. It then returns
 * the future from refresh() on the StateRefresher got from source.b.
 */
package ads.engine;

import dramerex.ul2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class EnabledFlagFunction implements AsyncFunction {
    private final ul2 source;

    public EnabledFlagFunction(ul2 source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Boolean isEnabled = (Boolean) obj;
        return ((StateRefresher) this.source.b.get()).refresh();
    }
}
