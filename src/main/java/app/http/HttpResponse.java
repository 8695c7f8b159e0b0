/*
 * Abstract HTTP response exposing content, request and response times, status, protocol version
 * and owning call.
 */
package app.http;

import app.call.HttpCall;
import app.ui.dispatch.HttpMessage;
import app.ui.dispatch.ProtocolVersion;
import app.ui.dispatch.StatusCode;

import app.paywall.PaywallUtils;

import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.i_2;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpResponse implements HttpMessage, CoroutineScope {
    public abstract i_2 getContent();

    public abstract GMTDate getRequestTime();

    public abstract GMTDate getResponseTime();

    public abstract StatusCode getStatus();

    public abstract ProtocolVersion getVersion();

    public abstract HttpCall getCall();

    @Override
    public final String toString() {
        // Produces text like "HttpResponse[<request url>, <status>]". The URL comes from the
        // request looked up through PaywallUtils.
        return "HttpResponse[" + PaywallUtils.getHttpRequest(this).getUrl() + ", " + this.getStatus() + "]";
    }
}
