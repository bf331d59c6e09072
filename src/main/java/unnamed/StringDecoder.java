package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Stands where the code's hidden strings are read. It decodes nothing: the bytes are returned as
 * they are, as text.
 */
public class StringDecoder {
    public static String decode(byte[] bytes, byte[] key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
