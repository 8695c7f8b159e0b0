/*
 * uo subclass that adds no behavior of its own. Its constructor forwards all nine arguments to uo
 * in the same order, so uo's constructor rules apply unchanged.
 */
package ads.engine;

import dramerex.dj0;
import dramerex.jr0;
import dramerex.qw2;
import dramerex.uo;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class ConfiguredAdLoader extends uo {
    public ConfiguredAdLoader(Context context, CoroutineScope configLoader, ConfigProvider provider, dj0 consentRequestParameters, CsiReporter csiReporter, jr0 consentOptionsBuilder, qw2 errorReporter, dramerex.g0_2 webView, dramerex.z1_2 friendlyObstruction) {
        super(context, configLoader, provider, consentRequestParameters, csiReporter, consentOptionsBuilder, errorReporter, webView, friendlyObstruction);
    }
}
