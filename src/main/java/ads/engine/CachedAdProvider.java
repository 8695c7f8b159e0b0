/*
 * BaseAdProvider that also returns an md0 ad, with or without params.
 */
package ads.engine;

import dramerex.md0;

public interface CachedAdProvider extends BaseAdProvider {
    md0 getAd();

    md0 getAdWithParams(t9.g_2 params);
}
