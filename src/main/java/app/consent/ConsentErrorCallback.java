/*
 * Adapts a consent error handler to DidomiCallable: each call passes one fixed message to it.
 */
package app.consent;

import app.ui.callbacks.CallbackDispatcher;

import io.didomi.sdk.functionalinterfaces.DidomiCallable;

public final class ConsentErrorCallback implements DidomiCallable {
    public final CallbackDispatcher errorHandler;

    public ConsentErrorCallback(CallbackDispatcher errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public final void call() {
        String errorMessage = "Something went wrong with consent";
        // No details of the failure reach the handler; it only ever gets this string.
        this.errorHandler.invoke(errorMessage);
    }
}
