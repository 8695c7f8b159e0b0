// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): an error code with its message.
package com.pubmatic.sdk.common;

public class POBError {
    /** The code the SDK reports when the auction returned no ad. */
    public static final int NO_ADS_AVAILABLE = 1002;

    private final int errorCode;
    private final String errorMessage;

    public POBError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
