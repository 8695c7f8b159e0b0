/*
 * Pairs an OkHttp request with a response and holds the rule deciding whether a response may be
 * cached. isCacheable filters first by status code, then checks the expiry information for 302 and
 * 307, and finally rejects the pair when flag b is set on a() of either the response or the
 * request.
 */
package httpcache;

import okhttp3.Request;
import okhttp3.Response;

public final class CacheStrategy {
    public final Request request;
    public final Response response;

    public CacheStrategy(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

    public static final class Factory {
        public static boolean isCacheable(Request request, Response response) {
            int code = response.d;
            // These codes are cacheable by default and skip the explicit-expiry check.
            cacheableByDefault: {
                // Codes 200, 203, 204, 410, 414 and 501 jump straight to the final check; 307
                // drops to the expiry test; anything else goes on to the tests below.
                if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                    if (code != 307) {
                        if (code == 308 || code == 404 || code == 405) {
                            break cacheableByDefault;
                        }
                        // After 308, 404 and 405 jump ahead, 300 and 301 do too, 302 joins 307 at
                        // the expiry test, and every other code is rejected outright.
                        switch (code) {
                            case 300:
                            case 301:
                                break cacheableByDefault;
                            case 302:
                                break;
                            default:
                                return false;
                        }
                    }
                    // Reached only for 302 and 307: an Expires header lets the response through,
                    // and without one it needs c other than -1 or f or e set. For example a 302
                    // with no Expires, c of -1 and neither flag set returns false.
                    String expires = response.f.a("Expires");
                    if (expires == null) {
                        expires = null;
                    }
                    if (expires == null && response.a().c == -1 && !response.a().f && !response.a().e) {
                        return false;
                    }
                }
            }
            // Every code not already rejected ends here, so even a 200 is refused when b is set on
            // either side.
            if (response.a().b || request.a().b) {
                return false;
            }
            return true;
        }
    }
}
