/*
 * Function with two behaviors chosen by kind. Kind 0 treats owner as a vi3, passes a Throwable
 * with 20307 to its qm1, and returns rm2.q(). Any other kind treats owner as a zm3 and checks a
 * yl0 by the index StringHashes.toIndex gives for q$1(): indices 1 and 2 pass through, and the
 * rest raise exceptions.
 */
package ads.engine;

import dramerex.qm1;
import dramerex.rm2;
import dramerex.vi3;
import dramerex.yk0;
import dramerex.yl0;
import dramerex.zm3;

public final class ResponseErrorHandler implements fa.e_2 {
    private final int kind;
    /**
     * Its runtime type must match kind, or the cast in apply throws ClassCastException.
     */
    private final Object owner;

    public ResponseErrorHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable e = (Throwable) obj;
                yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
                ((qm1) ((vi3) this.owner).a).a(20307, -1L, null, e);
                return rm2.q();
            }
            default: {
                yl0 response = (yl0) obj;
                zm3 manager = (zm3) this.owner;
                manager.getClass();
                int responseCode = StringHashes.toIndex(response.q$1());
                vi3 logger = manager.d;
                switch (responseCode) {
                    case 1:
                    case 2:
                        return response;
                    // Index 3 passes 1003 and the key to logger.a, then throws
                    // ResponseStatusException with a message built from the index and "r: ".
                    case 3: {
                        yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
                        String defaultResponseKey = "" + StringHashes.toIndex(response.q$1());
                        ((qm1) logger.a).a(1003, -1L, defaultResponseKey, null);
                        throw new ResponseStatusException(MessageFormats.withPrefix(StringHashes.toIndex(response.q$1()), "r: "));
                    }
                    // Indices 0 and 4 to 11 pass 1004 to logger.a and throw
                    // InvalidResponseException, which InvalidResponseMapper turns into
                    // RESULT_FAILURE_INVALID_RESPONSE. For index 7, the key is "7".
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11: {
                        yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
                        String key = "" + StringHashes.toIndex(response.q$1());
                        ((qm1) logger.a).a(1004, -1L, key, null);
                        throw new InvalidResponseException(MessageFormats.withPrefix(StringHashes.toIndex(response.q$1()), "r: "));
                    }
                    // Index 12 also passes 1004 but throws FetcherHttpException, the type that
                    // RetryScheduler takes.
                    case 12: {
                        yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
                        String responseKey = "" + StringHashes.toIndex(response.q$1());
                        ((qm1) logger.a).a(1004, -1L, responseKey, null);
                        throw new FetcherHttpException(MessageFormats.withPrefix(StringHashes.toIndex(response.q$1()), "r: "));
                    }
                    // Any index outside 0 to 12 ends in an IncompatibleClassChangeError.
                    default:
                        throw new IncompatibleClassChangeError();
                }
            }
        }
    }
}
