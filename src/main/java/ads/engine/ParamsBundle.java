/*
 * mm subclass built straight from a Map, adding no behavior.
 */
package ads.engine;

import dramerex.mm;

import java.util.Map;

public final class ParamsBundle extends mm {
    public ParamsBundle(Map map) {
        super(map);
    }
}
