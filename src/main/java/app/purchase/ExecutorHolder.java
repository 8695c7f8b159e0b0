/*
 * Creates one shared WrappingExecutor when the class loads, around the executor Bi.k_2.e returns,
 * next to a shared flag that starts false.
 */
package app.purchase;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorHolder {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final WrappingExecutor defaultExecutor;

    static {
        pi.c_2 contextProvider = coroutines.internal.Q_2.a;
        Executor asExecutor = Bi.k_2.e(pi.b_2.c);

        // Work submitted here is wrapped by WrappingExecutor before reaching that executor.
        defaultExecutor = new WrappingExecutor(asExecutor);
    }
}
