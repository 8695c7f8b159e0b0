package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment;

import dagger.internal.Provider;

/**
 * Provider of the premium cancelled dialog fragment subcomponent factory, owned by one main
 * activity subcomponent.
 */
class DaggerAppComponent$MainActivitySubcomponentImpl$7 implements Provider<PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    
    @Override
    
    public PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent.Factory get() {
        // The owner's appComponent and mainActivitySubcomponent fields are read when get() runs,
        // not at construction. The factory itself is new on each call.
        return new DaggerAppComponent.PremiumCancelledDialogFragmentSubcomponentFactory(this.mainActivitySubcomponentImpl.appComponent, this.mainActivitySubcomponentImpl.mainActivitySubcomponent);
    }
    
    public DaggerAppComponent$MainActivitySubcomponentImpl$7(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
}
