/*
 * A progress state whose progress is always 100, with value-style equality, hashing and text.
 */
package tech.solviria.clock.android.module.clock.airplane;

/** The downloading state, always at full progress. */
public final class DownloadingState extends ProgressState {
    public DownloadingState() {
        super(100f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadingState)) return false;
        DownloadingState that = (DownloadingState) other;
        // Both sides of the comparison are the constant 100, so any two DownloadingState objects
        // are equal.
        return Float.compare(100f, 100f) == 0;
    }

    @Override
    public final int hashCode() {
        // Matches equals: every instance has the same hash.
        return Float.hashCode(100f);
    }

    @Override
    public final String toString() {
        return "Downloading(downloadingProgress=" + 100f + ")";
    }
}
