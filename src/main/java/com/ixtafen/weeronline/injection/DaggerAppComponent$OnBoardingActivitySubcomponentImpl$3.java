package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindLocationOnBoardingFragment;

import dagger.internal.Provider;

/**
 * Provider of the location onboarding fragment subcomponent factory, owned by one onboarding
 * activity subcomponent.
 */
class DaggerAppComponent$OnBoardingActivitySubcomponentImpl$3 implements Provider<OnBoardingScreenBuilder_BindLocationOnBoardingFragment.LocationOnBoardingFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl;
    
    @Override
    
    public OnBoardingScreenBuilder_BindLocationOnBoardingFragment.LocationOnBoardingFragmentSubcomponent.Factory get() {
        // Each get() makes a new factory. Its parents are the owner's app component and activity
        // subcomponent, so it stays tied to that onboarding activity.
        return new DaggerAppComponent.LocationOnBoardingFragmentSubcomponentFactory(this.onBoardingActivitySubcomponentImpl.appComponent, this.onBoardingActivitySubcomponentImpl.activitySubcomponent);
    }
    
    public DaggerAppComponent$OnBoardingActivitySubcomponentImpl$3(DaggerAppComponent.OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl) {
        this.onBoardingActivitySubcomponentImpl = onBoardingActivitySubcomponentImpl;
    }
}
