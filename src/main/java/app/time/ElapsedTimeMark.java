package app.time;

import kotlin.time.TimeMark;

/**
 * A time mark that can be compared with other marks.
 */
public interface ElapsedTimeMark extends TimeMark, Comparable {
    /**
     * Returns the elapsed time between `other` and this time mark, as a raw duration value.
     */
    long elapsedSince(ElapsedTimeMark other);
}
