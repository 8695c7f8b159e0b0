/*
 * WebView DownloadListener whose onDownloadStart reads the static et0.D property array and then
 * returns.
 */
package ads.engine;

import dramerex.et0;

import android.webkit.DownloadListener;

import kotlin.reflect.KProperty;

public final class DownloadStartListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        KProperty[] properties = et0.D;
    }
}
