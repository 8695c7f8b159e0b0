/*
 * Shares one process-wide byte array pool, created with pool size 128.
 */
package pool;

public final class BufferPools {
    public static final ByteArrayPool byteArrayPool = new ByteArrayPool(128);
}
