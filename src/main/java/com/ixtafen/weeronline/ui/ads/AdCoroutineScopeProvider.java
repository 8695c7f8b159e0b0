package com.ixtafen.weeronline.ui.ads;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AdCoroutineScopeProvider implements Function0 {
    public final AdStateImpl state;

    public AdCoroutineScopeProvider(AdStateImpl state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineDispatcher dispatcherType = Dispatchers.getMain();
        // The value is read again on every call. Every scope built here is tied to that same job.
        CompletableJob value = this.state.job.getValue();
        return CoroutineScopeKt.CoroutineScope(dispatcherType.plus(value));
    }
}
