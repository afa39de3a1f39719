/*
 * Wraps a ByteString array as a read-only, random-access Kotlin list whose size and elements come
 * straight from that array. Searches accept any Object but answer at once for non-ByteString
 * arguments before using the inherited list search.
 */
package app.buffer;

import java.util.RandomAccess;

import okio.ByteString;

/** A fixed list of byte strings, backed by an array. */
public final class ByteStringList extends kotlin.collections.AbstractList implements RandomAccess {
  public static final int ZERO;
  public final ByteString[] segments;
  public final int[] directory;

  static {
    ZERO = 0;
  }

  /**
   * Both arrays are kept by reference, so later changes to the caller's segments array show
   * through get and getSize.
   */
  public ByteStringList(ByteString[] segments, int[] directory) {
    this.segments = segments;
    this.directory = directory;
  }

  @Override
  public final boolean contains(Object element) {
    // A non-ByteString can never be an element, so the inherited scan is skipped and false
    // returned.
    if (!(element instanceof ByteString)) return false;
    return super.contains((ByteString) element);
  }

  @Override
  public final Object get(int index) {
    // An index outside 0 to segments.length - 1 ends in ArrayIndexOutOfBoundsException from the
    // array access.
    return segments[index];
  }

  @Override
  public final int getSize() {
    return segments.length;
  }

  @Override
  public final int indexOf(Object element) {
    if (!(element instanceof ByteString)) return -1;
    return super.indexOf((ByteString) element);
  }

  @Override
  public final int lastIndexOf(Object element) {
    if (!(element instanceof ByteString)) return -1;
    return super.lastIndexOf((ByteString) element);
  }
}
