/*
 * Produces a random 22-character installation ID from a UUID.
 */
package app.installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class InstallationIdGenerator {
    public static final byte HEADER_BITS = Byte.parseByte("01110000", 2);

    public static final byte NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generateFid() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] array = buffer.array();
        // The original first byte is kept at the end; the first byte gets the fixed 0111 prefix.
        byte first = array[0];
        array[16] = first;
        array[0] = (byte) ((first & NIBBLE_MASK) | HEADER_BITS);
        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the 17 bytes encode to 23
        // characters with no '+', '/', '=' or line break, and 22 are kept. The 0111 prefix makes
        // the first character one of c, d, e or f.
        String s = new String(Base64.encode(array, 11), Charset.defaultCharset());
        return s.substring(0, 22);
    }
}
