/*
 * Declares a sink that is also an NIO writable channel and adds typed writes for bytes, byte
 * strings, numbers and UTF-8 text. Each typed write returns a BufferSink, so calls can be chained,
 * and buffer() exposes the okio Buffer behind it.
 */
package app.buffer;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;

/** A sink that collects writes in a buffer before passing them on. */
public interface BufferSink extends RawSink, WritableByteChannel {
    public abstract BufferSink write(byte[] source);

    public abstract BufferSink write(byte[] source, int offset, int byteCount);

    public abstract BufferSink writeByte(int b);

    public abstract BufferSink writeByteString(ByteString value);

    public abstract BufferSink writeDecimalLong(long v);

    public abstract BufferSink writeHexadecimalLong(long v);

    public abstract BufferSink writeInt(int i);

    public abstract BufferSink writeShort(int s);

    public abstract BufferSink writeUtf8(String string);

    public abstract Buffer buffer();

    /**
     * This restates flush from RawSink so callers of a BufferSink still see the checked
     * IOException.
     */
    @Override
    public abstract void flush() throws IOException;
}
