package com.ixtafen.weeronline.ui.ads;

import coroutines.internal.C_2;
import coroutines.internal.Q_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;

import ni.p_2;

import pi.c_2;

public final class AdCoroutineScopeProvider implements Function0 {
    public final AdStateImpl state;

    public AdCoroutineScopeProvider(AdStateImpl state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        c_2 dispatchers = Q_2.a;
        ji.e_2 dispatcherType = p_2.a;
        // The cast expects state.job to hold a CompletableJob, and the value is read again on
        // every call. Every scope built here is tied to that same job.
        CompletableJob value = (CompletableJob) this.state.job.getValue();
        dispatcherType.getClass();
        return C_2.a(CoroutineContext.a_2.a_3.c(dispatcherType, value));
    }
}
