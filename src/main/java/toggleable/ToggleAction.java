/*
 * Click callback that reports the flipped value: invoking it passes the negation of the stored
 * value to onChange, so true sends false and false sends true.
 */
package toggleable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final Function1 onChange;
    public final boolean newValue;

    public ToggleAction(Function1 onChange, boolean value) {
        this.onChange = onChange;
        this.newValue = value;
    }

    @Override
    public final Object invoke() {
        // The stored value is final, so every invocation sends the same flipped value.
        Boolean boolValueOf = Boolean.valueOf(true ^ this.newValue);
        this.onChange.invoke(boolValueOf);
        return Unit.INSTANCE;
    }
}
