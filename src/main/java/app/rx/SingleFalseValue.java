/*
 * Single that, on each subscription, synchronously signals an empty key and then succeeds with
 * Boolean false, cast unchecked to T.
 */
package app.rx;

import app.rx.core.ResultObserver;
import app.rx.core.SingleTask;
import app.rx.internal.EmptyKey;

public final class SingleFalseValue<T> extends SingleTask<T> {
    public final Boolean value = false;

    @Override
    public final void attach(final ResultObserver<? super T> observer) {
        observer.onSubscribe(EmptyKey.INSTANCE);
        observer.onSuccess((T) value);
    }
}
