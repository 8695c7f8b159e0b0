/*
 * Carries getUiConfig's suspended state between resumptions. invokeSuspend saves the resumed value
 * in result, sets the sign bit of state, and then calls getUiConfig again with this same object so
 * it can read both.
 */
package app.billing;

import com.revenuecat.purchases.PurchasesOrchestrator;

@Jh.d_2(
        c = "com.revenuecat.purchases.PurchasesOrchestrator",
        f = "PurchasesOrchestrator.kt",
        l = 730,
        m = "getUiConfig"
)
/** Generated continuation wrapper for orchestrator state machine. */
public final class UiConfigContinuation extends Jh.c_2 {
    public final PurchasesOrchestrator orchestrator;
    public Object result;
    public int state;

    public UiConfigContinuation(PurchasesOrchestrator purchasesOrchestrator, Jh.c_2 continuation) {
        super(continuation);
        this.orchestrator = purchasesOrchestrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.orchestrator.getUiConfig(this);
    }
}
