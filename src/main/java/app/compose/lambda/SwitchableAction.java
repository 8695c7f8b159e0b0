/*
 * Wraps a Function0 so that invoking it runs the stored callback and returns Unit.a; every kind
 * value, 0 or any other, takes that same path.
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {
    public final int kind;
    public final Function0 callback;

    public SwitchableAction(Function0 function, int i) {
        this.kind = i;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            default:
                this.callback.invoke();
                return Unit.a;
        }
    }
}
