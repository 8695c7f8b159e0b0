/*
 * A Function1 whose behaviour kind selects, with first and second holding the objects each branch
 * casts. Kind 0 adds a child transition to the owner's j collection and returns a
 * TransitionDisposable that removes it again. Kind 1 opens the first URL annotation at a character
 * offset. Any other kind removes a scheduled task from a dispatcher's handler.
 */
package app.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.text.AnnotatedString;

import app.collections.ListUtils;

import dispatch.HandlerDispatcher;

import platform.UriOpener;

import tasks.ScheduledTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionCallback implements Function1 {

    /**
     * The casts of first and second depend on this value, so a mismatched pair throws
     * ClassCastException on invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TransitionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Adds the child transition; the returned handle removes it again.
                    Transition owner = (Transition) this.first;
                    Transition child = (Transition) this.second;
                    owner.j.add(child);
                    return new TransitionDisposable(owner, child);
                }
            case 1:
                {
                    // Opens the URL annotated at the given character offset, if any.
                    int charOffset = (Integer) obj;
                    AnnotatedString.c_2 urlAnnotation = (AnnotatedString.c_2) ListUtils.firstOrNull(((AnnotatedString) this.first)
                            .b(charOffset, charOffset, "URL"));
                    // With no matching annotation nothing is opened, and Unit is still returned.
                    if (urlAnnotation != null) {
                        String url = (String) urlAnnotation.a;
                        ((UriOpener) this.second).openUri(url);
                    }
                    return Unit.INSTANCE;
                }
            default:
                ((HandlerDispatcher) this.first).handler.removeCallbacks((ScheduledTask) this.second);
                return Unit.INSTANCE;
        }
    }
}
