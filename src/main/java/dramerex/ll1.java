/*
 * Builds a new object on each get call from two stored providers, with the kind fixed at
 * construction choosing the recipe. Kind 0 pairs an executor with a scheduler in a kl1. Any other
 * kind pairs an executor service with a dispatcher in an x31.
 */
package dramerex;

import ads.engine.O3_2;
import ads.engine.S0_2;
import ads.engine.U7_2;
import ads.engine.w3_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ll1 implements U7_2 {
    public final int c;
    public final Object a;
    public final O3_2 b;

    public ll1(O3_2 provider, O3_2 provider2, int kind) {
        this.c = kind;
        this.a = provider;
        this.b = provider2;
    }

    @Override
    public final Object get() {
        switch (c) {
            case 0:
                // Kind 0 needs the first provider to be a w3_2, and it resolves both providers on
                // every call.
                Executor executor = (Executor) ((w3_2) a).get();
                S0_2 scheduler = (S0_2) b.get();

                return new kl1(executor, scheduler);

            default:
                // For any kind other than 0, the first provider must be an hb1, whose field a is
                // read directly and cast to ExecutorService; a different object throws
                // ClassCastException.
                ExecutorService executorService = (ExecutorService) ((hb1) a).a;
                vi3 dispatcher = (vi3) b.get();

                return new x31(executorService, dispatcher);
        }
    }
}
