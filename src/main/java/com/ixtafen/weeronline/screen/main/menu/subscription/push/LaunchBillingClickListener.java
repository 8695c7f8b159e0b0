/*
 * Click handler for the subscription push screen. Each click builds a new launchBillingFlow block
 * bound to the activity it was created with. It passes that block to a helper call, together with
 * a value derived from that activity.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription.push;

import D0.l_2;

import Lb.b_2;

import android.view.View;

public final class LaunchBillingClickListener implements View.OnClickListener {
    public final SubscriptionPushActivity activity;

    public LaunchBillingClickListener(SubscriptionPushActivity subscriptionPushActivity) {
        this.activity = subscriptionPushActivity;
    }

    @Override
    public final void onClick(View view) {
        // A fresh block is built on every click, so repeated taps each start their own flow;
        // nothing in this listener waits for an earlier one.
        SubscriptionPushActivity subscriptionPushActivity = this.activity;
        // Starts the billing flow coroutine in the activity's lifecycle scope.
        b_2.k(l_2.J(subscriptionPushActivity), null, null, new SubscriptionPushActivity$launchBillingFlow$1(subscriptionPushActivity, null), 3);
    }
}
