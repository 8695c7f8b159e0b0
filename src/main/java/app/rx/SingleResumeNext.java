/*
 * Single operator that mirrors upstream on success but, on error, switches to a fallback source
 * held in nextFunction.value and relays that source's result. The observer is itself the
 * disposable handed downstream, and it keeps the upstream key in its AtomicReference.
 */
package app.rx;

import app.dispatch.ForwardingObserver;

import app.res.StringResources;

import app.rx.core.ResultObserver;
import app.rx.core.ResultSource;
import app.rx.core.SingleTask;
import app.rx.disposables.Key;
import app.rx.exceptions.CompositeException;
import app.rx.functions.FunctionSupport;
import app.rx.internal.KeyRefs;

import app.util.ObjectUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleResumeNext<T> extends SingleTask<T> {
    public final SingleTask source;
    public final FunctionSupport.JustValue nextFunction;

    public SingleResumeNext(
            final SingleTask source,
            final FunctionSupport.JustValue nextFunction) {
        this.source = source;
        this.nextFunction = nextFunction;
    }

    @Override
    public final void attach(final ResultObserver<? super T> observer) {
        final ResumeNextObserver<T> parent = new ResumeNextObserver<>(observer, nextFunction);
        source.subscribe(parent);
    }

    public static final class ResumeNextObserver<T> extends AtomicReference<Key> implements ResultObserver<T>, Key {
        /**
         * Declared because AtomicReference is Serializable.
         */
        private static final long serialVersionUID = -5314538511045349925L;
        public final ResultObserver<? super T> downstream;
        public final FunctionSupport.JustValue nextFunction;

        public ResumeNextObserver(
                final ResultObserver observer,
                final FunctionSupport.JustValue nextFunction) {
            this.downstream = observer;
            this.nextFunction = nextFunction;
        }

        @Override
        public final void onSubscribe(final Key d) {
            // Downstream learns of the subscription only when KeyRefs.setOnce accepts the key.
            // Downstream receives this observer rather than the raw key, so disposal from
            // downstream runs through dispose below.
            if (KeyRefs.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(final T value) {
            downstream.onSuccess(value);
        }

        @Override
        public final void onError(final Throwable e) {
            final ResultObserver<? super T> observer = downstream;

            final ResultSource next;
            try {
                // The fallback is a fixed value, not derived from the error. A value that is not a
                // ResultSource fails the cast and, like a failing null check, lands in the catch.
                Object candidate = nextFunction.value;
                ObjectUtils.requireNonNull(candidate, "The nextFunction returned a null SingleSource.");
                next = (ResultSource) candidate;
            } catch (Throwable ex) {
                StringResources.reportError(ex);
                // Downstream receives the original error and the fallback failure together, with
                // the original first.
                observer.onError(new CompositeException(e, ex));

                return;
            }

            // Continue with the fallback source, forwarding its result downstream.
            next.subscribe(new ForwardingObserver(4, this, observer));
        }

        @Override
        public final void dispose() {
            // Disposes whatever key this reference currently holds.
            KeyRefs.dispose(this);
        }
    }
}
