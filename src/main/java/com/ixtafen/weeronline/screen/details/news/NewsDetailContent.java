/*
 * Renders the news detail screen as a Compose content lambda. invoke reads the current
 * NewsDetailState from the MutableState it was given. It then builds or reuses two callbacks bound
 * to the fragment's view model, one for onNewsItemClicked and one for onImageClicked. The state
 * and both callbacks go to NewsDetailScreen, so whatever writes that MutableState controls what
 * the screen shows.
 */
package com.ixtafen.weeronline.screen.details.news;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ixtafen.weeronline.ui.screens.news.detail.NewsDetailScreenKt;
import com.ixtafen.weeronline.ui.screens.news.detail.NewsDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class NewsDetailContent implements Function2 {
    public final NewsDetailFragment newsDetailFragment;
    /**
     * Holds the NewsDetailState the screen renders; invoke only reads it and never writes it.
     */
    public final MutableState stateHolder;

    public NewsDetailContent(NewsDetailFragment newsDetailFragment, MutableState mutableState) {
        this.newsDetailFragment = newsDetailFragment;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Same mask test as the health tab row: changed = 2 yields 0 and false, and changed = 3
        // yields 1 and true.
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            NewsDetailState state = (NewsDetailState) this.stateHolder.getValue();
            NewsDetailFragment fragment = this.newsDetailFragment;
            // Reuse the remembered callbacks unless the view model changed
            NewsDetailViewModel newsItemViewModel = fragment.getViewModel();
            boolean newsItemViewModelChanged = composer.G(newsItemViewModel);
            Object rememberedNewsItemCallback = composer.E();
            // Both callback checks compare the remembered value against this one marker from
            // Composer.a_2.
            Composer.a_2.a empty = Composer.a_2.a;
            if (newsItemViewModelChanged || rememberedNewsItemCallback == empty) {
                NewsDetailFragment$onViewCreated$1$1$1$1$1 newsItemCallback = new NewsDetailFragment$onViewCreated$1$1$1$1$1(1, newsItemViewModel, NewsDetailViewModel.class, "onNewsItemClicked", "onNewsItemClicked(Ljava/lang/String;)V", 0);
                composer.v(newsItemCallback);
                rememberedNewsItemCallback = newsItemCallback;
            }
            Function1 onNewsItemClicked = (Function1) (KFunction) rememberedNewsItemCallback;
            // getViewModel is called a second time here, and the image callback is tested against
            // that result on its own, independent of the news-item check above.
            NewsDetailViewModel imageViewModel = fragment.getViewModel();
            boolean imageViewModelChanged = composer.G(imageViewModel);
            Object rememberedImageCallback = composer.E();
            if (imageViewModelChanged || rememberedImageCallback == empty) {
                // Both callbacks name view model methods with descriptor (Ljava/lang/String;)V,
                // each taking one String.
                NewsDetailFragment$onViewCreated$1$1$1$2$1 imageCallback = new NewsDetailFragment$onViewCreated$1$1$1$2$1(1, imageViewModel, NewsDetailViewModel.class, "onImageClicked", "onImageClicked(Ljava/lang/String;)V", 0);
                composer.v(imageCallback);
                rememberedImageCallback = imageCallback;
            }
            NewsDetailScreenKt.NewsDetailScreen(state, null, onNewsItemClicked, (Function1) (KFunction) rememberedImageCallback, composer, NewsDetailState.$stable, 2);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
