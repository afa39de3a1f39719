/*
 * Provides a DurationBase whose constructor always receives 0.
 */
package app.time;

public class ZeroDuration extends DurationBase {
    public ZeroDuration() {
        super(0);
    }
}
