/*
 * Single operator that runs onSuccessConsumer on each success value before handing the value
 * downstream. If the consumer throws, the value is dropped and downstream receives that exception
 * through onError instead.
 */
package app.rx;

import app.res.StringResources;

import app.rx.consumers.ValueConsumer;
import app.rx.core.ResultObserver;
import app.rx.core.SingleTask;
import app.rx.disposables.Key;

public final class SingleDoOnSuccess<T> extends SingleTask<T> {
    public final SingleTask source;
    public final ValueConsumer<? super T> onSuccessConsumer;

    public SingleDoOnSuccess(final SingleTask source, final ValueConsumer onSuccessConsumer) {
        this.source = source;
        this.onSuccessConsumer = onSuccessConsumer;
    }

    @Override
    public final void attach(final ResultObserver<? super T> downstream) {
        final DoOnSuccessObserver obs = new DoOnSuccessObserver(downstream);
        source.subscribe(obs);
    }

    public final class DoOnSuccessObserver implements ResultObserver<T> {
        public final ResultObserver<? super T> downstream;

        public DoOnSuccessObserver(final ResultObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(final Key d) {
            downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(final T value) {
            final ResultObserver<? super T> observer = downstream;
            try {
                // The consumer runs first, so its side effects complete before downstream sees the
                // value.
                onSuccessConsumer.accept(value);
            } catch (Throwable e) {
                // The error is reported and then delivered; the return keeps downstream from
                // receiving both onError and onSuccess.
                StringResources.reportError(e);
                observer.onError(e);

                return;
            }
            observer.onSuccess(value);
        }

        @Override
        public final void onError(final Throwable e) {
            // Upstream errors bypass the consumer entirely.
            downstream.onError(e);
        }
    }
}
