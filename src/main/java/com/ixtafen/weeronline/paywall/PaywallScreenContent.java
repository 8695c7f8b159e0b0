/*
 * The paywall screen's composable body, run as a Function2 over a Composer and an integer flags
 * value. It reads the activity's PaywallViewModel, turns its state into a Compose State through
 * l_2.k, and passes Unit with a remembered PaywallActivity$onCreate lambda to I_2.d. Once the view
 * state holds an Offering, it passes that offering with a second remembered lambda to I_2.d. It
 * then calls PaywallActivityKt.PaywallContainer with four callbacks bound to the activity. While
 * the offering is null, only the first lambda is set up and PaywallContainer is not called.
 */
package com.ixtafen.weeronline.paywall;

import app.functions.FilterFunction;
import app.functions.PaywallStateHolder;
import app.serialization.lookup.ConfigHolder;
import app.ui.ViewActionFunction;

import D0.l_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.revenuecat.purchases.kmp.models.Offering;

import j0.I_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenContent implements Function2<Composer, Integer, Unit> {
    public final PaywallActivity paywallActivity;

    public PaywallScreenContent(final PaywallActivity paywallActivity) {
        this.paywallActivity = paywallActivity;
    }

    @Override
    public Unit invoke(final Composer composer, final Integer flags) {
        // The second argument is false only when the low two bits of flags equal binary 10. For
        // example, flags 2 gives false, while 0, 1 and 3 give true. When composer.u returns false,
        // the else branch calls composer.N and skips the whole body.
        if (composer.u(flags & 1, (flags & 0b11) != 0b10)) {
            final PaywallActivity activity = paywallActivity;
            final PaywallViewModel viewModel = activity.paywallViewModel.getValue();
            final State<PaywallViewModel.ViewState> viewState = l_2.k(viewModel.getState(), composer);
            // Each composer.E result below is compared with this object. On a match, or when
            // composer.G returns true for the activity, a new object is built and handed to
            // composer.v. Otherwise the stored object is reused.
            final Object empty = Composer.a_2.a;
            // Lambdas are remembered in the composition and only rebuilt when the activity changes.
            final boolean startChanged = composer.G(activity);
            Object startEffect = composer.E();
            if (startChanged || startEffect == empty) {
                startEffect = new PaywallActivity$onCreate$2$1$1$1(activity, null);
                composer.v(startEffect);
            }
            I_2.d(composer, Unit.INSTANCE, (Function2) startEffect);
            final Offering offer = viewState.getValue().getOffering();
            // With a null offering, this short branch runs, so no callbacks are built and no
            // container is drawn.
            if (offer == null) {
                composer.X(1438990798);
                composer.R();
            }
            else {
                composer.X(1438990799);
                final boolean offerChanged = composer.G(activity);
                Object offerEffect = composer.E();
                if (offerChanged || offerEffect == empty) {
                    offerEffect = new PaywallActivity$onCreate$2$1$2$1$1(activity, null);
                    composer.v(offerEffect);
                }
                // The earlier call passes Unit here; this one passes the current offering as its
                // first value.
                I_2.d(composer, offer, (Function2) offerEffect);
                // The four callbacks use the same build-or-reuse steps. Each wraps the activity in
                // a different function class with its own integer argument.
                final boolean closeChanged = composer.G(activity);
                Object onClose = composer.E();
                if (closeChanged || onClose == empty) {
                    onClose = new FilterFunction(5, activity);
                    composer.v(onClose);
                }
                final boolean packageChanged = composer.G(activity);
                Object onPackageSelected = composer.E();
                if (packageChanged || onPackageSelected == empty) {
                    onPackageSelected = new ViewActionFunction(4, activity);
                    composer.v(onPackageSelected);
                }
                final boolean promoChanged = composer.G(activity);
                Object onPromoCodeChanged = composer.E();
                if (promoChanged || onPromoCodeChanged == empty) {
                    onPromoCodeChanged = new ConfigHolder(3, activity);
                    composer.v(onPromoCodeChanged);
                }
                final boolean purchaseChanged = composer.G(activity);
                Object onPurchaseClicked = composer.E();
                if (purchaseChanged || onPurchaseClicked == empty) {
                    onPurchaseClicked = new PaywallStateHolder(9, activity);
                    composer.v(onPurchaseClicked);
                }
                // The callbacks go in close, package, promo-code and purchase order, followed by
                // the composer and a trailing integer 0.
                PaywallActivityKt.PaywallContainer(offer, (Function0) onClose, (Function1) onPackageSelected, (Function1) onPromoCodeChanged, (Function0) onPurchaseClicked, composer, 0);
                composer.R();
            }
        }
        else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

}
