/*
 * Immutable value holder of three longs: start, finish and duration. Equality, hashing and the
 * text form are all based on all three fields.
 */
package tech.solviria.clock.android.module.toolbox;

public final class TimerStatisticInfo {
    public final long startAt;
    public final long finishedAt;
    public final long durationMillis;

    public TimerStatisticInfo(long startAt, long finishedAt, long durationMillis) {
        this.startAt = startAt;
        this.finishedAt = finishedAt;
        this.durationMillis = durationMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimerStatisticInfo)) return false;
        TimerStatisticInfo that = (TimerStatisticInfo) other;
        if (startAt != that.startAt) return false;
        if (finishedAt != that.finishedAt) return false;
        // durationMillis is stored and compared on its own and is never checked against finishedAt
        // minus startAt.
        return durationMillis == that.durationMillis;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (h(startAt)*31 + h(finishedAt))*31 + h(durationMillis), so equal
        // objects always hash alike.
        int h = Long.hashCode(startAt);
        h = 31 * h + Long.hashCode(finishedAt);
        h = 31 * h + Long.hashCode(durationMillis);
        return h;
    }

    @Override
    public final String toString() {
        return "TimerStatisticInfo(startAt=" + startAt + ", finishedAt=" + finishedAt + ", durationMillis=" + durationMillis + ")";
    }
}
