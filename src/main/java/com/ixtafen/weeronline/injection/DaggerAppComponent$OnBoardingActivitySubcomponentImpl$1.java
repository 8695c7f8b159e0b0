package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindWelcomeFragment;

import dagger.internal.Provider;

/**
 * Provider of the welcome fragment subcomponent factory, owned by one onboarding activity
 * subcomponent.
 */
class DaggerAppComponent$OnBoardingActivitySubcomponentImpl$1 implements Provider<OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl;
    
    @Override
    
    public OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
        // The activity-level parent comes from the owner's activitySubcomponent field and is read
        // at call time. Each call returns a new factory.
        return new DaggerAppComponent.WelcomeFragmentSubcomponentFactory(this.onBoardingActivitySubcomponentImpl.appComponent, this.onBoardingActivitySubcomponentImpl.activitySubcomponent);
    }
    
    public DaggerAppComponent$OnBoardingActivitySubcomponentImpl$1(DaggerAppComponent.OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl) {
        this.onBoardingActivitySubcomponentImpl = onBoardingActivitySubcomponentImpl;
    }
}
