/*
 * Defers one call to service.a.a with the program, null and the payload, in that order, and
 * returns null. WriteBytesCallable makes the same call but with a non-null second argument.
 */
package ads.engine;

import dramerex.oc3;
import dramerex.rm2;

import java.util.concurrent.Callable;

public final class ByteWriteTask implements Callable {
    private final oc3 service;
    private final rm2 program;
    private final byte[] payload;

    public ByteWriteTask(oc3 service, rm2 program, byte[] payload) {
        this.service = service;
        this.program = program;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        this.service.a.a(this.program, (byte[]) null, this.payload);
        return null;
    }
}
