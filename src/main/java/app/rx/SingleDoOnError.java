/*
 * Single operator that passes upstream results straight through but runs onErrorConsumer on each
 * error before forwarding it. If the consumer itself throws, downstream receives both throwables
 * inside a CompositeException.
 */
package app.rx;

import app.bridge.CryptoCallbacks;

import app.res.StringResources;

import app.rx.core.ResultObserver;
import app.rx.core.SingleTask;
import app.rx.disposables.Key;
import app.rx.exceptions.CompositeException;
import app.rx.sources.UpstreamSource;

public final class SingleDoOnError<T> extends SingleTask<T> {
    public final UpstreamSource source;
    public final CryptoCallbacks onErrorConsumer;

    public SingleDoOnError(final UpstreamSource source, final CryptoCallbacks onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public final void attach(final ResultObserver<? super T> downstream) {
        // Builds a fresh observer for each subscriber, and subscribing to source starts the
        // upstream work.
        final DoOnErrorObserver<T> obs = new DoOnErrorObserver<>(downstream);
        source.subscribe(obs);
    }

    /**
     * Declared as an inner class rather than a static one, so each observer reads the enclosing
     * operator's onErrorConsumer.
     */
    public final class DoOnErrorObserver<T_> implements ResultObserver<T_> {
        public final ResultObserver<? super T_> downstream;

        public DoOnErrorObserver(final ResultObserver<? super T_> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(final Key d) {
            downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(final T_ value) {
            downstream.onSuccess(value);
        }

        @Override
        public final void onError(final Throwable e) {
            Throwable ex = e;
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable f) {
                // The consumer's failure is reported and then combined with the original error,
                // which stays first; downstream still gets a single onError.
                StringResources.reportError(f);
                ex = new CompositeException(e, f);
            }
            downstream.onError(ex);
        }
    }
}
