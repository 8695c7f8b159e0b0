/*
 * Receives each line that HttpLoggingInterceptor produces and writes it to the Android log at info
 * level under the tag OkHttp, not through the SDK Logger.
 */
package com.valtatec.sdk.Inject;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

final class OkHttpLogListener implements HttpLoggingInterceptor.Logger {
    final ApiContextModule module;

    OkHttpLogListener(ApiContextModule apiContextModule) {
        this.module = apiContextModule;
    }

    @Override
    public final void log(String message) {
        Log.i("OkHttp", message);
    }
}
