/*
 * Base for fused queue subscriptions that keep an int state in the inherited AtomicInteger and
 * reject offer, leaving the remaining queue and subscription methods to subclasses.
 */
package rx.internal.subscriptions;

import app.flow.fusion.FusedQueueSubscription;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IntOfferlessQueue<T> extends AtomicInteger implements FusedQueueSubscription<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
