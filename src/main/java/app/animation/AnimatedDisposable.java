/*
 * A disposable handle pairing a transition with one of its nested states. On dispose it reads that
 * state's current value and, when the value is non-null, removes the object in its field a from
 * the transition's i collection.
 */
package app.animation;

import androidx.compose.animation.core.Transition;

import runtime.Disposable;

public final class AnimatedDisposable implements Disposable {

    public final Transition transition;
    public final Transition.a_2 state;

    public AnimatedDisposable(Transition transition, Transition.a_2 state) {
        this.transition = transition;
        this.state = state;
    }

    @Override
    public void dispose() {
        Transition.a_2.a_3 a_3 = (Transition.a_2.a_3) this.state.b.getValue();
        // A null value leaves nothing to remove, so disposal does nothing.
        if (a_3 != null) {
            Transition.c_2 c_2Var = a_3.a;
            this.transition.i.remove(c_2Var);
        }
    }
}
