/*
 * Acts as a single Function0 that returns a different kind of object depending on the index fixed
 * at construction. Most branches build a new object on each invoke, such as a network client, a
 * serializer, a Moshi instance or a configured view, while others return a shared or plain value.
 * An index outside 0 to 8 does not fail but falls through to the default branch.
 */
package app.content.language;

import lazy.Lazy2;

import app.screen.SwitchFunction1;

import graphics.SolidColorBrush;

import com.selnorix.bbnativeshared.model.MediaClip;
import com.squareup.moshi.Moshi;
import com.ixtafen.weeronline.util.JsonExtensionsKt;

import activity.LocalProviders;

import dalvatia.network.notifications.NotificationSubscription;

import runtime.CompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import engine.EngineConfig;

import embargo.Builders;
import embargo.SoftEmbargoView;
import embargo.ViewBuilder;

import settings.DefaultConfigProvider;

import app.compose.lambda.DispatchFunction1;

import json.AdapterFactory;

import network.OkHttpNetworkClient;

import serialization.ListSerializer;

import values.IntValue;

public final class SingletonProvider implements Function0 {
    /**
     * Chooses the branch of invoke; the value is fixed for the life of this object.
     */
    public final int index;

    public SingletonProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new Localization();
            case 1:
                return MediaClip.k();
            case 2:
                return new SolidColorBrush(DefaultConfigProvider.colorOf(1308617531));
            case 3:
                // A new OkHttpClient is built on every call with index 3, so each network client
                // gets its own client instance.
                OkHttpClient client = new OkHttpClient();
                return new OkHttpNetworkClient(client);
            case 4:
                return new ListSerializer<>(NotificationSubscription.NotificationSubscriptionSerializer.INSTANCE);
            case 5:
                return Unit.INSTANCE;
            case 6:
                Lazy2 moshiLazy = JsonExtensionsKt.moshiLazy;
                // The returned Moshi is built fresh on each call, with AdapterFactory registered
                // on its builder before construction.
                Moshi.Builder builder = new Moshi.Builder();
                builder.add(new AdapterFactory());
                return new Moshi(builder);
            case 7:
                CompositionLocal compositionLocal = LocalProviders.compositionLocal;
                return null;
            case 8:
                ViewBuilder viewBuilder = new SoftEmbargoView.Builder(new EngineConfig());
                // The builder is configured with a SwitchFunction1 and a DispatchFunction1 before
                // build() is called, so the built view carries those settings.
                Builders.configure(viewBuilder, new Function1[]{new SwitchFunction1(10)}, new DispatchFunction1(5));
                Unit unit = Unit.INSTANCE;
                return new SoftEmbargoView(viewBuilder.build());
            // Any index other than 0 to 8 returns an IntValue of zero rather than throwing.
            default:
                return new IntValue(0);
        }
    }
}
