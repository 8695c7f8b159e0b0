/*
 * Response body over an existing RealSink, with a fixed content length and an optional
 * content-type string. source() returns the same sink object on every call. contentType() returns
 * null when no string was given, and otherwise converts the string through j_2.a_2.b on every
 * call, with no caching.
 */
package network.http;

import http.ChannelCloser;

import app.interaction.Regex;

import streams.RealSink;

import okhttp3.j_2;

import okio.BufferedSource;

public final class ResponseBodyWrapper extends ChannelCloser {

    public final String contentType;
    public final long contentLength;
    public final RealSink bodySource;

    public ResponseBodyWrapper(String contentType, long contentLength, RealSink bodySource) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.bodySource = bodySource;
    }

    @Override
    public final BufferedSource source() {
        return bodySource;
    }

    @Override
    public final long contentLength() {
        return contentLength;
    }

    @Override
    public final j_2 contentType() {
        if (contentType != null) {
            Regex regex = j_2.e;
            return j_2.a_2.b(contentType);
        }
        return null;
    }
}
