/*
 * Declares the subcomponent and its factory that dagger.android uses to build an injector for a
 * single review dialog fragment instance; both inject and create take a raw Object.
 */
package com.ixtafen.weeronline.screen.main.review;

import dagger.android.AndroidInjector;

public abstract class ReviewScreenBuilder_BindReviewDialogFragment {
    public interface ReviewDialogFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
