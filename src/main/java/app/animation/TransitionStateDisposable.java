/*
 * Disposable that removes one state object from the transition's i collection. AnimatedDisposable
 * does the same removal but first looks the object up through a nested state.
 */
package app.animation;

import androidx.compose.animation.core.Transition;

import runtime.Disposable;

public final class TransitionStateDisposable implements Disposable {

    public final Transition transition;
    public final Transition.c_2 state;

    public TransitionStateDisposable(Transition transition, Transition.c_2 state) {
        this.transition = transition;
        this.state = state;
    }

    @Override
    public void dispose() {
        this.transition.i.remove(this.state);
    }
}
