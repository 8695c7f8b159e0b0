/*
 * Disposable that undoes a child registration: dispose removes the child from the owner's j
 * collection, reversing the add done by TransitionCallback kind 0.
 */
package app.animation;

import androidx.compose.animation.core.Transition;

import runtime.Disposable;

public final class TransitionDisposable implements Disposable {

    public final Transition owner;
    public final Transition child;

    public TransitionDisposable(Transition transition, Transition transition2) {
        this.owner = transition;
        this.child = transition2;
    }

    @Override
    public void dispose() {
        this.owner.j.remove(this.child);
    }
}
