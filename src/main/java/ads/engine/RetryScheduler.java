/*
 * Takes a FetcherHttpException. When the manager's f is true and the attempt is below g, it hands
 * a delay and a RetryRunnable to e.a. In both cases it returns
 * RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION.
 */
package ads.engine;

import dramerex.ym3;
import dramerex.zm3;

public final class RetryScheduler implements fa.e_2 {
    private final zm3 manager;
    private final int attempt;

    public RetryScheduler(zm3 manager, int attempt) {
        this.manager = manager;
        this.attempt = attempt;
    }

    @Override
    public final Object apply(Object obj) {
        FetcherHttpException e = (FetcherHttpException) obj;
        zm3 manager = this.manager;
        boolean should = manager.f;
        if (should) {
            int current = attempt;
            if (current < manager.g) {
                RetryRunnable runnable = new RetryRunnable(manager, current);
                // Exponential backoff: the base delay doubles with each attempt.
                long delay = manager.h * (long) Math.pow(2.0d, current);
                // For h = 500 and attempt 3, the delay is 500 × 8 = 4000, and the runnable later
                // calls c(4).
                manager.e.a(delay, runnable);
                return ym3.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
            }
        }
        return ym3.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
