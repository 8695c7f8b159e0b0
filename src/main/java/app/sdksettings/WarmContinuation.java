/*
 * Continuation object for the suspending warm method of SdkSettingsConfigProvider. L$0 and I$0
 * keep values across suspension, and resuming passes this object back into warm.
 */
package app.sdksettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.revenuecat.purchases.common.sdksettings.SdkSettingsConfigProvider", f = "SdkSettingsConfigProvider.kt", l = {69}, m = "warm")
public final class WarmContinuation extends ContinuationImpl {
    public SdkSettingsConfigProvider L$0;
    public int I$0;
    public int label;
    public Object result;
    public final SdkSettingsConfigProvider this$0;

    public WarmContinuation(SdkSettingsConfigProvider sdkSettingsConfigProvider,
                     ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sdkSettingsConfigProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the lower bits still hold the state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.warm(0, this);
    }
}
