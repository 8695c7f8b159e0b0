/*
 * Listener with five default callbacks that each return Unit.INSTANCE, so an implementer overrides
 * only the ones it needs. onFinish alone takes no Continuation and returns Unit directly.
 */
package ads.engine;

import dramerex.d33;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventListener2 {
    default Object onMapEvent(Map map, Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onEvent(l9.l_2 event, Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onUpdate(d33 update, Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onStart(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Unit onFinish() {
        return Unit.INSTANCE;
    }
}
