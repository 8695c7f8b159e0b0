/*
 * Lets a downstream consumer switch between successive upstream subscriptions while keeping its
 * outstanding demand. The AtomicInteger value is a work-in-progress counter: a caller that moves
 * it from 0 to 1 updates requested and upstream directly, while callers that find it busy park
 * their changes in pending, requestedPending or producedPending and raise the counter so drainLoop
 * applies them. Requests are added with a cap at Long.MAX_VALUE, which counts as unbounded,
 * produced items are subtracted, and a newly installed subscription is asked for whatever demand
 * remains.
 */
package rx.internal.subscriptions;

import app.bridge.StringFormatUtils;
import app.checks.ObjectChecks;
import app.flow.FlowSubscription;
import app.flow.exceptions.FlowProtocolException;
import app.flow.plugins.ErrorHooks;
import app.render.RenderUtils;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionArbiter extends AtomicInteger implements FlowSubscription {
    private static final long serialVersionUID = -2189523197179400958L;
    /**
     * Volatile because cancel may be called from any thread while drainLoop reads it on each pass.
     */
    public volatile boolean cancelled;
    /**
     * Outstanding demand not yet produced, changed only by the caller holding the counter; once it
     * reaches Long.MAX_VALUE it is never lowered.
     */
    public long requested;
    /**
     * Set when request raises requested to Long.MAX_VALUE; from then on request and produced
     * return at once.
     */
    public boolean unbounded;
    public FlowSubscription upstream;
    /**
     * Latest subscription handed over while the counter was busy, waiting for drainLoop to install
     * it.
     */
    public final AtomicReference<FlowSubscription> pending = new AtomicReference<>();
    /**
     * Request amounts added while the counter was busy, folded into requested by drainLoop.
     */
    public final AtomicLong requestedPending = new AtomicLong();
    /**
     * Produced counts added while the counter was busy, subtracted from requested by drainLoop.
     */
    public final AtomicLong producedPending = new AtomicLong();

    public final void drain() {
        // Only the caller that raises the counter from 0 runs the loop; every other caller leaves
        // its increment behind, so the running loop makes another pass.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    @Override
    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        drain();
    }

    // Applies pending subscription swaps, requests and productions, then requests the collected amount.
    public final void drainLoop() {
        // missed is the number of increments this pass answers for; subtracting it at the end lets
        // the loop stop only when nothing new arrived.
        int missed = 1;
        long toRequest = 0L;
        FlowSubscription requestTarget = null;
        do {
            // Reading before getAndSet skips the atomic write when nothing is pending; the same
            // holds for the two counters below.
            FlowSubscription next = this.pending.get();
            if (next != null) {
                next = this.pending.getAndSet(null);
            }
            long newRequested = this.requestedPending.get();
            if (newRequested != 0L) {
                newRequested = this.requestedPending.getAndSet(0L);
            }
            long newProduced = this.producedPending.get();
            if (newProduced != 0L) {
                newProduced = this.producedPending.getAndSet(0L);
            }
            FlowSubscription current = this.upstream;
            // Once cancelled, both the installed and the pending subscription are cancelled and no
            // demand is forwarded.
            if (this.cancelled) {
                if (current != null) {
                    current.cancel();
                    this.upstream = null;
                }
                if (next != null) {
                    next.cancel();
                }
            } else {
                long remaining = this.requested;
                // When requested is already Long.MAX_VALUE, neither new requests nor produced
                // items change it.
                if (remaining != Long.MAX_VALUE) {
                    // Example: requested 5, newRequested 3, newProduced 10 gives 8 minus 10, which
                    // is -2; it is reported through ErrorHooks and clamped to 0.
                    remaining = RenderUtils.addCapped(remaining, newRequested);
                    // If the capped sum reached Long.MAX_VALUE, produced is not subtracted, so
                    // demand stays unbounded.
                    if (remaining != Long.MAX_VALUE) {
                        remaining -= newProduced;
                        if (remaining < 0L) {
                            ErrorHooks.onError(new FlowProtocolException(StringFormatUtils.concat(remaining, "More produced than requested: ")));
                            remaining = 0L;
                        }
                    }
                    this.requested = remaining;
                }
                // A new upstream has received no demand yet, so it is asked for the whole
                // remaining amount, not only the newly added part.
                if (next != null) {
                    this.upstream = next;
                    if (remaining != 0L) {
                        toRequest = RenderUtils.addCapped(toRequest, remaining);
                        requestTarget = next;
                    }
                } else if (current != null && newRequested != 0L) {
                    toRequest = RenderUtils.addCapped(toRequest, newRequested);
                    requestTarget = current;
                }
            }
            // A nonzero result means other callers added work during this pass, so the loop runs
            // again.
            missed = addAndGet(-missed);
        } while (missed != 0);
        // The collected amount goes out in one request call after the counter has dropped back to
        // 0.
        if (toRequest != 0L) {
            requestTarget.request(toRequest);
        }
    }

    /**
     * Overridable entry point; here it only installs the subscription through replaceSubscription.
     */
    public void setSubscription(FlowSubscription subscription) {
        replaceSubscription(subscription);
    }

    public final void produced(long n) {
        // With unbounded demand there is nothing to subtract.
        if (this.unbounded) {
            return;
        }
        // If the counter cannot be taken from 0, n is parked capped in producedPending and the
        // running drainer subtracts it.
        if (get() != 0 || !compareAndSet(0, 1)) {
            RenderUtils.addCappedAtomically(this.producedPending, n);
            drain();
            return;
        }
        long current = this.requested;
        if (current != Long.MAX_VALUE) {
            long remaining = current - n;
            // Example: requested 2 and n 3 gives -1, which is reported and clamped to 0.
            if (remaining < 0) {
                ErrorHooks.onError(new FlowProtocolException(StringFormatUtils.concat(remaining, "More produced than requested: ")));
                remaining = 0;
            }
            this.requested = remaining;
        }
        // A nonzero count means other callers queued work meanwhile, which must be applied before
        // returning.
        if (decrementAndGet() != 0) {
            drainLoop();
        }
    }

    @Override
    public final void request(long n) {
        // Amounts rejected by RequestValidator are ignored, and so is every request once demand is
        // unbounded.
        if (!RequestValidator.validate(n) || this.unbounded) {
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            long current = this.requested;
            if (current != Long.MAX_VALUE) {
                current = RenderUtils.addCapped(current, n);
                this.requested = current;
                // Reaching the cap marks the arbiter unbounded, so later request and produced
                // calls return at once.
                if (current == Long.MAX_VALUE) {
                    this.unbounded = true;
                }
            }
            // upstream is read while the counter is held, so n goes to the subscription that was
            // installed when requested was raised.
            FlowSubscription currentUpstream = this.upstream;
            if (decrementAndGet() != 0) {
                drainLoop();
            }
            if (currentUpstream != null) {
                // Only n goes to the existing upstream, since it already received the earlier
                // demand.
                currentUpstream.request(n);
                return;
            }
            return;
        }
        // Busy: n is parked capped in requestedPending for the running drainer.
        RenderUtils.addCappedAtomically(this.requestedPending, n);
        drain();
    }

    public final void replaceSubscription(FlowSubscription subscription) {
        // After cancel the incoming subscription is cancelled straight away and never stored.
        if (this.cancelled) {
            subscription.cancel();
        } else {
            ObjectChecks.requireNonNull(subscription, "s is null");
            // Fast path: install the subscription and ask it for all outstanding demand, for
            // example 7 if 10 were requested and 3 produced.
            if (get() == 0 && compareAndSet(0, 1)) {
                this.upstream = subscription;
                long current = this.requested;
                if (decrementAndGet() != 0) {
                    drainLoop();
                }
                // When outstanding demand is 0, no request is made.
                if (current != 0) {
                    subscription.request(current);
                    return;
                }
                return;
            }
            // Busy: the subscription waits in pending for drainLoop to install it and request the
            // remaining demand.
            this.pending.getAndSet(subscription);
            drain();
        }
    }
}
