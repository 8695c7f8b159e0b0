/*
 * Delivers one fixed value to a subscriber, either on the first valid request or through
 * synchronous fusion via poll. The AtomicInteger state is 0 before delivery, 1 once the value is
 * taken or cleared, and 2 after cancel; both delivery paths move the state off 0 before handing
 * out the value.
 */
package rx.internal.subscriptions;

import app.flow.fusion.FusedQueueSubscription;
import app.flow.subscribers.FlowSubscriber;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription<T> extends AtomicInteger implements FusedQueueSubscription<T> {
    private static final long serialVersionUID = -3830916580126663321L;
    public final FlowSubscriber child;
    public final T value;

    public ScalarSubscription(FlowSubscriber child, Object value) {
        this.child = child;
        this.value = (T) value;
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final int negotiateFusion(int mode) {
        // Grants synchronous mode (1) only when the requested mode includes it.
        return mode & 1;
    }

    @Override
    public final void request(long n) {
        // The CAS from 0 to 1 lets only one request deliver; a request after delivery, clear or
        // cancel does nothing.
        if (RequestValidator.validate(n) && compareAndSet(0, 1)) {
            FlowSubscriber downstream = this.child;
            downstream.onNext(this.value);
            // If cancel ran during onNext it set state 2, and completion is skipped.
            if (get() != 2) {
                downstream.onComplete();
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        // Empty as soon as state leaves 0, whether by delivery, clear or cancel.
        return get() != 0;
    }

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final T poll() {
        // Returns the value only while state is 0, then moves to 1, so a second poll gets null.
        if (get() != 0) {
            return null;
        }
        lazySet(1);
        return this.value;
    }
}
