/*
 * Holds everything one fetch needs and starts the fetch through the request's api client when run.
 * Success goes to a SuccessCallback that keeps the callbacks, request, product id and restore
 * flag; failure goes to an ErrorCallback that keeps only the callbacks.
 */
package app.billing;

/** Runnable that issues a backend request and passes its outcome to callbacks. */
public final class SyncTask implements Runnable {
    public final SyncCallbacks callbacks;
    public final SyncRequest request;
    public final String productId;
    public final boolean restore;

    public SyncTask(SyncCallbacks callbacks, SyncRequest request, String productId, boolean restore) {
        this.request = request;
        this.productId = productId;
        this.restore = restore;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        SyncRequest request = this.request;
        request.apiClient.fetch(this.productId, new SuccessCallback(this.callbacks, request, this.productId, this.restore),
                new ErrorCallback(this.callbacks));
    }
}
