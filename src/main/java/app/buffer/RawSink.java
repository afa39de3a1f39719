/*
 * Declares the base sink contract that BufferSink builds on: buffered writes by count, flushing,
 * closing and a timeout.
 */
package app.buffer;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;

/** Receives bytes from a buffer. */
public interface RawSink extends Closeable, Flushable {
    /**
     * Redeclared without a throws clause, so callers of close need not catch IOException.
     */
    @Override
    void close();

    @Override
    void flush() throws IOException;

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
