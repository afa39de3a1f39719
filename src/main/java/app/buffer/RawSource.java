package app.buffer;

import java.io.Closeable;

import okio.Buffer;

/** Supplies bytes into a buffer. */
public interface RawSource extends Closeable {
    /**
     * Moves up to byteCount bytes into sink and returns how many were read.
     */
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
