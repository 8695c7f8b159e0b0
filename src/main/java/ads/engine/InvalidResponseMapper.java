/*
 * Maps an InvalidResponseException, as thrown by ResponseErrorHandler, to the
 * RESULT_FAILURE_INVALID_RESPONSE result.
 */
package ads.engine;

import dramerex.ym3;

public final class InvalidResponseMapper implements fa.e_2 {
    @Override
    public final Object apply(Object obj) {
        InvalidResponseException it = (InvalidResponseException) obj;
        return ym3.RESULT_FAILURE_INVALID_RESPONSE;
    }
}
