/*
 * Continuation object for the suspending store method of SdkSettingsConfigProvider. L$0, L$1 and
 * I$0 keep values across suspension, and resuming passes this same object back into store so it
 * can continue from the saved label.
 */
package app.sdksettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.revenuecat.purchases.common.sdksettings.SdkSettingsConfigProvider",
    f = "SdkSettingsConfigProvider.kt",
    l = {84, 85},
    m = "store")
public final class StoreContinuation extends ContinuationImpl {
    public SdkSettingsConfigProvider L$0;
    public SdkSettingsConfigProvider L$1;
    public int I$0;
    public int label;
    public Object result;
    public final SdkSettingsConfigProvider this$0;

    public StoreContinuation(SdkSettingsConfigProvider sdkSettingsConfigProvider,
                      ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sdkSettingsConfigProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin flag that marks this call to store as a
        // resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.store(0, this);
    }
}
