/*
 * Declares the ads engine's fetch operations and setters for a callback and a listener. The
 * fetches take a numeric code, a config, a request with an optional Duration, a name with a map,
 * or a URL, and each returns Object. Two static helpers fill in defaulted arguments from a bit
 * mask and then delegate to fetchWithOptions or fetchUrl.
 */
package ads.engine;

import dramerex.bn0;
import dramerex.ef1;
import dramerex.hs;
import dramerex.x22;
import dramerex.y11;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface AdRequestService {
    // Fills in the default arguments selected by the bit mask.
    static Object fetchWithOptions$default(AdRequestService service, y11 request, Duration duration, Jh.c_2 continuation, int mask) {
        // Bit 2 drops the given duration; headers are always passed as null, whatever the mask.
        if ((mask & 2) != 0) {
            duration = null;
        }
        // isPrimary is true unless bit 8 is set, and isForced is true only when bit 16 is set. For
        // example, mask 10 gives a null duration, isPrimary false and isForced false.
        return service.fetchWithOptions(request, duration, null, (mask & 8) == 0, (mask & 16) != 0, continuation);
    }

    static Object fetchUrl$default(AdRequestService service, URL url, Map headers, Jh.c_2 continuation, int mask) throws MalformedURLException {
        // Bit 4 replaces headers with null and bit 16 sets isForced, so mask 20 sends null headers
        // with isForced true.
        return service.fetchUrl(url, (mask & 4) != 0 ? null : headers, (mask & 16) != 0, continuation);
    }

    Object fetchByCode(int code, long value, dramerex.l5_2 callback);

    Object fetchWithConfig(ef1 config);

    Object fetchWithTimeout(y11 request, Duration duration, x22 options);

    Object fetchWithOptions(y11 request, Duration duration, Map headers, boolean isPrimary, boolean isForced, Jh.c_2 continuation);

    Object fetchByName(String name, Map map, Continuation continuation);

    Object fetchUrlWithPolicy(URL url, bn0 policy, Continuation continuation) throws MalformedURLException;

    Object fetchUrl(URL url, Map headers, boolean isForced, Jh.c_2 continuation) throws MalformedURLException;

    Object fetchUrlSimple(URL url, Continuation continuation);

    void setCallback(hs callback);

    void setListener(RequestListener listener);
}
