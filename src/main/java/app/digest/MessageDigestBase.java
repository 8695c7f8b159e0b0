/*
 * Supplies two helpers for a digest that works on 64-byte blocks: reading a big-endian 32-bit word
 * out of a byte array, and building the pad that goes after a message of a given length.
 */
package app.digest;

public abstract class MessageDigestBase extends HashFunction {
    public static int bigEndianInt(int offset, byte[] bytes) {
        return (bytes[offset + 3] & 255) | ((bytes[offset + 2] & 255) << 8) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset] & 255) << 24);
    }

    /** Builds the block padding: 0x80, zeros, then the message length in bits as a big-endian long. */
    @Override
    public final byte[] padding(long length) {
        // The pad runs to the next 64-byte boundary but must hold the 0x80 byte plus 8 length
        // bytes; length 100 gives 28, while length 60 gives 4, which is raised to 68.
        int padLength = 64 - ((int) (length % 64));
        if (padLength < 9) {
            padLength += 64;
        }
        byte[] bytes = new byte[padLength];
        bytes[0] = Byte.MIN_VALUE;
        long bitLength = length * 8;
        for (int index = 0; index < 8; index++) {
            bytes[(padLength - 1) - index] = (byte) ((bitLength >>> (index * 8)) & 255);
        }
        return bytes;
    }

    public MessageDigestBase(int size, String name) {
        super(size, name);
    }
}
