package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.review.ReviewScreenBuilder_BindReviewDialogFragment;

import dagger.internal.Provider;

/**
 * Provider of the review dialog fragment subcomponent factory, owned by one main activity
 * subcomponent.
 */
class DaggerAppComponent$MainActivitySubcomponentImpl$6 implements Provider<ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    
    @Override
    
    public ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent.Factory get() {
        // The dialog fragment is wired like the other fragments here: it gets the app component
        // plus the activity subcomponent, and a new factory on each call.
        return new DaggerAppComponent.ReviewDialogFragmentSubcomponentFactory(this.mainActivitySubcomponentImpl.appComponent, this.mainActivitySubcomponentImpl.mainActivitySubcomponent);
    }
    
    public DaggerAppComponent$MainActivitySubcomponentImpl$6(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
}
