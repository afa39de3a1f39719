/*
 * Builds the zeros in a StringBuilder, then appends the text after them.
 */
package kotlin.text;

/**
 * The string padding helper of the faces under a shrunk name (app code; Kotlin's own padStart is
 * inlined): pads a number's text with leading zeros to the given length, e.g. (2, "7") gives "07".
 */
public final class r_2 {
    private r_2() {}

    public static String C(int length, String text) {
        StringBuilder builder = new StringBuilder();
        // Text at or past length gets no zeros and comes back whole, e.g. (2, "123") gives "123".
        for (int i = text.length(); i < length; i++) {
            builder.append('0');
        }
        return builder.append(text).toString();
    }
}
