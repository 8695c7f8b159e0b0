/*
 * Defers one call to service.a.a with the program, payload and key, in that order, and returns
 * null. ByteWriteTask makes the same call with null as the second argument and its payload third.
 */
package ads.engine;

import dramerex.oc3;
import dramerex.rm2;

import java.util.concurrent.Callable;

public final class WriteBytesCallable implements Callable {
    private final oc3 service;
    private final rm2 program;
    private final byte[] payload;
    private final byte[] key;

    public WriteBytesCallable(oc3 service, rm2 program, byte[] payload, byte[] key) {
        this.service = service;
        this.program = program;
        this.payload = payload;
        this.key = key;
    }

    @Override
    public final Object call() {
        this.service.a.a(this.program, this.payload, this.key);
        return null;
    }
}
