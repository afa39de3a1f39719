/*
 * Declares the controls a neon player offers: stop, plus long-valued duration and time setters.
 */
package tech.solviria.clock.android.module.clock.neon;

public interface NeonPlayer {
    public abstract void stop();

    public abstract void setDuration(long duration);

    public abstract void setTime(long bestTimeState);
}
