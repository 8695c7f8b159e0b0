/*
 * Holds the locals of a suspended convertRequest call, with debug metadata pointing at ktor's
 * ContentNegotiation. When invokeSuspend runs, it resumes that call through PluginKeys.
 */
package app.network.negotiation;

import app.ui.dispatch.ContentEncoder;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import requests.ChartEvent;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

@DebugMetadata(
		c = "io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt",
		f = "ContentNegotiation.kt",
		l = 234,
		m = "ContentNegotiation$lambda$0$convertRequest",
		v = 1)
public final class ConvertRequestContinuation extends ContinuationImpl {
	// Not meant to be used; always throws.
	public ConvertRequestContinuation() {
		super(null);
		throw null;
	}
	
	public ConvertRequestContinuation(Continuation continuation) {
		super(continuation);
	}
	
	public Object result;
	public Object body;
	public ChartEvent request;
	public ContentEncoder converter;
	public int state;
	public List parts;
	public Iterator iterator;
	public ConverterRegistry.Registration entry;
	
	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps state's low 31 bits. Every
		// other argument to convertRequest is null, so the saved fields carry the values across
		// the resume.
		this.state |= Integer.MIN_VALUE;
		return PluginKeys.convertRequest(null, null, null, null, null, this);
	}
}
