/*
 * Emits one value to a subscriber once the value has arrived through emit or onSuccess and a valid
 * request has been made, whichever comes last, or hands it over through asynchronous fusion via
 * poll. The AtomicInteger state is 0 with neither, 1 with the value held, 2 with demand only, 3
 * after delivery, 8 when fused and waiting, 16 when fused with a value ready and 32 once it has
 * been polled or cleared; state 4 suppresses onComplete.
 */
package rx.internal.subscriptions;

import app.flow.subscribers.FlowSubscriber;

public class ValueSubscription<T> extends IntOfferlessQueue<T> {
    private static final long serialVersionUID = -2151279923272604993L;
    public final FlowSubscriber child;
    public T value;

    public ValueSubscription(FlowSubscriber child) {
        this.child = child;
    }

    @Override
    public final void clear() {
        // Jumping to 32 and dropping the value makes any later poll return null.
        lazySet(32);
        this.value = null;
    }

    @Override
    public final int negotiateFusion(int mode) {
        // Grants asynchronous mode (2) only when the requested mode includes it, and the state
        // then moves to fused idle.
        if ((mode & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }

    public final void emit(T item) {
        FlowSubscriber downstream;
        int state = get();
        while (true) {
            downstream = this.child;
            // Fused and waiting: the value is stored for poll, the state becomes 16, and onNext
            // tells the consumer to drain it.
            if (state == 8) {
                this.value = item;
                lazySet(16);
                downstream.onNext(item);
                if (get() != 4) {
                    downstream.onComplete();
                    return;
                }
                return;
            }
            // Any state other than 0 or 2 means a value is already held or delivered, fusion has
            // moved on, or state 4 is set, so the item is dropped.
            if ((state & ~2) != 0) {
                return;
            }
            // Demand is already present, so the item goes out at once and the state becomes 3.
            if (state == 2) {
                lazySet(3);
                downstream.onNext(item);
                if (get() != 4) {
                    downstream.onComplete();
                    return;
                }
                return;
            }
            // value is written before the CAS, so a request that then sees state 1 finds it.
            this.value = item;
            if (compareAndSet(0, 1)) {
                return;
            }
            // The CAS failed because a request set 2 or state 4 was set; the loop checks again,
            // and on 4 clears the value.
            state = get();
            if (state == 4) {
                this.value = null;
                return;
            }
        }
    }

    @Override
    public final void request(long n) {
        FlowSubscriber downstream;
        if (RequestValidator.validate(n)) {
            do {
                int state = get();
                // Holds for every state above 1, so a request after demand, delivery or fusion
                // does nothing.
                if ((state & (-2)) != 0) {
                    return;
                }
                if (state == 1) {
                    // The CAS from 1 to 3 lets only one requester take and emit the held value.
                    if (compareAndSet(1, 3)) {
                        T current = this.value;
                        if (current != null) {
                            this.value = null;
                            downstream = this.child;
                            downstream.onNext(current);
                            if (get() != 4) {
                                downstream.onComplete();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            } while (!compareAndSet(0, 2));
        }
    }

    @Override
    public final boolean isEmpty() {
        // Only a ready fused value, state 16, counts as non-empty.
        return get() != 16;
    }

    public void onSuccess(T item) {
        emit(item);
    }

    @Override
    public final T poll() {
        // The value goes out once: the state moves to 32 and the reference is dropped.
        if (get() != 16) {
            return null;
        }
        lazySet(32);
        T current = this.value;
        this.value = null;
        return current;
    }
}
