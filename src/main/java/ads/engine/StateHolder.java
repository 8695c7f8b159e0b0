/*
 * au0 subclass that passes a caller-supplied cu0 to its superclass constructor.
 */
package ads.engine;

import dramerex.au0;
import dramerex.cu0;

public final class StateHolder extends au0 {
    public StateHolder(cu0 state) {
        super(state);
    }
}
