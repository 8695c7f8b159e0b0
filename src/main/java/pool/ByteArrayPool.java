/*
 * A pool whose new buffers are fresh 4096-byte arrays, with the pool size handed up.
 */
package pool;

public final class ByteArrayPool extends Pool<byte[]> {
    public ByteArrayPool(int poolSize) {
        super(poolSize);
    }

    @Override
    public final Object createBuffer() {
        return new byte[4096];
    }
}
