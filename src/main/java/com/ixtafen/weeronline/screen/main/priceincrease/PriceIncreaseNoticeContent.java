package com.ixtafen.weeronline.screen.main.priceincrease;

import D0.l_2;

import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeSheetKt;
import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Compose content lambda for the price increase notice. It keeps only the fragment and reads the
 * view model from it on every invocation instead of holding it.
 */
public final class PriceIncreaseNoticeContent implements Function2 {
    public final PriceIncreaseNoticeFragment fragment;

    public PriceIncreaseNoticeContent(PriceIncreaseNoticeFragment priceIncreaseNoticeFragment) {
        this.fragment = priceIncreaseNoticeFragment;
    }

    /**
     * Expects a Composer and an Integer; any other argument type throws ClassCastException. Always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Only the two low bits of the flags are used. With flags 2 the second argument is false;
        // with 0, 1 or 3 it is true.
        if (composer.u(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
            PriceIncreaseNoticeUiState priceIncreaseNoticeUiState = (PriceIncreaseNoticeUiState) l_2.k(((PriceIncreaseNoticeViewModel) this.fragment.viewModel.getValue()).getUiState(), composer).getValue();
            // A null state shows no sheet. This branch still pairs X with R like the other branch,
            // using the neighbouring key.
            if (priceIncreaseNoticeUiState == null) {
                composer.X(-1375649002);
                composer.R();
            } else {
                composer.X(-1375649001);
                // Callbacks are remembered and only recreated when the view model instance changes.
                PriceIncreaseNoticeViewModel manageViewModel = (PriceIncreaseNoticeViewModel) this.fragment.viewModel.getValue();
                boolean manageChanged = composer.G(manageViewModel);
                Object manageCallback = composer.E();
                Object empty = Composer.a_2.a;
                // A new callback is built when G reports a change or nothing has been stored yet.
                if (manageChanged || manageCallback == empty) {
                    PriceIncreaseNoticeFragment$onCreateView$1$1$1$1$1$1 newManageCallback = new PriceIncreaseNoticeFragment$onCreateView$1$1$1$1$1$1(0,
                            manageViewModel, PriceIncreaseNoticeViewModel.class, "onManageSubscriptionClicked",
                            "onManageSubscriptionClicked()V", 0);
                    composer.v(newManageCallback);
                    manageCallback = newManageCallback;
                }
                Function0 function0 = (Function0) (KFunction) manageCallback;
                PriceIncreaseNoticeViewModel confirmViewModel = (PriceIncreaseNoticeViewModel) this.fragment.viewModel.getValue();
                boolean confirmChanged = composer.G(confirmViewModel);
                Object confirmCallback = composer.E();
                if (confirmChanged || confirmCallback == empty) {
                    PriceIncreaseNoticeFragment$onCreateView$1$1$1$1$2$1 newConfirmCallback = new PriceIncreaseNoticeFragment$onCreateView$1$1$1$1$2$1(0,
                            confirmViewModel, PriceIncreaseNoticeViewModel.class, "onConfirmClicked", "onConfirmClicked()V", 0);
                    composer.v(newConfirmCallback);
                    confirmCallback = newConfirmCallback;
                }
                Function0 function02 = (Function0) (KFunction) confirmCallback;
                // The state passed here is never null, because the null case returns through the
                // branch above.
                PriceIncreaseNoticeSheetKt.PriceIncreaseNoticeSheet(priceIncreaseNoticeUiState, function0, function02, null, composer, PriceIncreaseNoticeUiState.$stable, 8);
                composer.R();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
