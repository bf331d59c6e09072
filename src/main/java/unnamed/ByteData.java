/*
 * The constructor copies the array, so later changes to the caller's array don't reach it.
 */
package unnamed;

/** An immutable run of bytes. */
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
