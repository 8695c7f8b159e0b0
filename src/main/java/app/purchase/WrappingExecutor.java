/*
 * Sends each runnable to the wrapped executor inside a DispatchTask of kind 1, rather than passing
 * it on directly.
 */
package app.purchase;

import tasks.DispatchTask;

import java.util.concurrent.Executor;

public final class WrappingExecutor implements Executor {
    public final Executor delegate;

    public WrappingExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        DispatchTask dispatchTask = new DispatchTask(1, runnable);

        this.delegate.execute(dispatchTask);
    }
}
