package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindCookiesOnBoardingFragment;

import dagger.internal.Provider;

/**
 * Provider of the cookies onboarding fragment subcomponent factory, owned by one onboarding
 * activity subcomponent.
 */
class DaggerAppComponent$OnBoardingActivitySubcomponentImpl$2 implements Provider<OnBoardingScreenBuilder_BindCookiesOnBoardingFragment.CookiesOnBoardingFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl;
    
    @Override
    
    public OnBoardingScreenBuilder_BindCookiesOnBoardingFragment.CookiesOnBoardingFragmentSubcomponent.Factory get() {
        // Builds a new factory per call from the owner's appComponent and activitySubcomponent,
        // both read when get() runs.
        return new DaggerAppComponent.CookiesOnBoardingFragmentSubcomponentFactory(this.onBoardingActivitySubcomponentImpl.appComponent, this.onBoardingActivitySubcomponentImpl.activitySubcomponent);
    }
    
    public DaggerAppComponent$OnBoardingActivitySubcomponentImpl$2(DaggerAppComponent.OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl) {
        this.onBoardingActivitySubcomponentImpl = onBoardingActivitySubcomponentImpl;
    }
}
