/*
 * Saves state for a suspended convertResponse call and resumes it through PluginKeys; only the
 * result, a Url and the state word are kept.
 */
package app.network.negotiation;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import io.ktor.http.Url;

import kotlin.coroutines.Continuation;

@DebugMetadata(
		c = "io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt",
		f = "ContentNegotiation.kt",
		l = 284,
		m = "ContentNegotiation$lambda$0$convertResponse",
		v = 1)
public final class ConvertResponseContinuation extends ContinuationImpl {
	// Not meant to be used; always throws.
	public ConvertResponseContinuation() {
		super(null);
		throw null;
	}
	
	public ConvertResponseContinuation(Continuation continuation) {
		super(continuation);
	}
	
	public Object result;
	public Url url;
	public int state;
	
	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// Sets the sign bit of state and leaves its low bits; convertResponse gets null for its
		// seven other arguments.
		this.state |= Integer.MIN_VALUE;
		return PluginKeys.convertResponse(null, null, null, null, null, null, null, this);
	}
}
