package app.billing;

/** Result holding a {@link BillingError}. */
public final class CachedResult extends BaseResult {
    /**
     * Built only from an error; there is no success constructor.
     */
    public CachedResult(BillingError error) {
        super(error);
    }
}
