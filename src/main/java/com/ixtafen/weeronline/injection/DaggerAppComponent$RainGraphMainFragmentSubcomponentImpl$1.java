package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.raingraph.RainGraphScreenBuilder_BindRainGraphFragment;

import dagger.internal.Provider;

/**
 * Provider of the rain graph fragment subcomponent factory, nested under a rain graph main
 * fragment subcomponent.
 */
class DaggerAppComponent$RainGraphMainFragmentSubcomponentImpl$1 implements Provider<RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.RainGraphMainFragmentSubcomponentImpl rainGraphMainFragmentSubcomponentImpl;
    
    @Override
    
    public RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent.Factory get() {
        // The parent passed is the owner's self field, so the child fragment hangs off that
        // fragment subcomponent rather than an activity one. A new factory is built per call.
        return new DaggerAppComponent.RainGraphFragmentSubcomponentFactory(this.rainGraphMainFragmentSubcomponentImpl.appComponent, this.rainGraphMainFragmentSubcomponentImpl.self);
    }
    
    public DaggerAppComponent$RainGraphMainFragmentSubcomponentImpl$1(DaggerAppComponent.RainGraphMainFragmentSubcomponentImpl rainGraphMainFragmentSubcomponentImpl) {
        this.rainGraphMainFragmentSubcomponentImpl = rainGraphMainFragmentSubcomponentImpl;
    }
}
