/*
 * Calls c on the zm3 with the next attempt number. For example, if built with attempt 2, run()
 * calls c(3).
 */
package ads.engine;

import dramerex.zm3;

public final class RetryRunnable implements Runnable {
    private final zm3 manager;
    private final int attempt;

    public RetryRunnable(zm3 manager, int attempt) {
        this.manager = manager;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        int nextAttempt = this.attempt + 1;
        this.manager.c(nextAttempt);
    }
}
