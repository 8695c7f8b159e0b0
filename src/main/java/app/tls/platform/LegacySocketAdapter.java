/*
 * An OpenSslSocketAdapter subtype that adds no behaviour and hands its socket class straight to
 * the parent.
 */
package app.tls.platform;

public final class LegacySocketAdapter extends OpenSslSocketAdapter {
    public LegacySocketAdapter(Class socketClass) {
        super(socketClass);
    }
}
