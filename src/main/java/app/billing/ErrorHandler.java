package app.billing;

import java.io.IOException;

/** Notified when an operation fails with an {@link IOException}. */
public interface ErrorHandler {
    void onError(String method, String url, IOException ex);
}
