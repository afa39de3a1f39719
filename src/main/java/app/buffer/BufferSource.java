/*
 * Declares a readable channel with typed reads for bytes, shorts, ints, longs, byte strings and
 * UTF-8 text, plus peeking-style checks over its okio Buffer. Reads that need a fixed number of
 * bytes declare EOFException, while exhausted and request report through a boolean instead.
 */
package app.buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

import okio.Buffer;
import okio.ByteString;

/** A source that keeps what it reads in a buffer and offers typed reads on top of it. */
public interface BufferSource extends RawSource, ReadableByteChannel {
    public abstract byte readByte() throws EOFException;

    public abstract ByteString readByteString(long byteCount) throws EOFException;

    public abstract int readInt() throws EOFException;

    public abstract long readLong() throws EOFException;

    public abstract short readShort() throws EOFException;

    public abstract Buffer buffer();

    public abstract boolean exhausted();

    public abstract InputStream inputStream();

    public abstract long readAll(Buffer sink);

    public abstract String readUtf8(long byteCount) throws EOFException;

    public abstract String readUtf8Line() throws EOFException;

    /**
     * Unlike request below, which answers with a boolean, require declares EOFException for a
     * shortfall.
     */
    public abstract void require(long byteCount) throws EOFException;

    /**
     * The options come as a ByteStringList, so the result can be matched against its index
     * positions.
     */
    public abstract int select(ByteStringList options);

    public abstract boolean request(long byteCount);

    public abstract void skip(long byteCount) throws EOFException;
}
