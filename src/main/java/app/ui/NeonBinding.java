/*
 * Keeps three NeonImageViews as hour, minute and second. The two constructors take them from
 * different argument positions, for layouts with thirteen or fifteen neon views.
 */
package app.ui;

import tech.solviria.clock.android.module.clock.neon.NeonImageView;

public final class NeonBinding {
    public final NeonImageView hourNeon;
    public final NeonImageView minuteNeon;
    public final NeonImageView secondNeon;

    /**
     * In the thirteen-view form, the first, second and third arguments fill hourNeon, minuteNeon
     * and secondNeon.
     */
    public NeonBinding(NeonImageView hourView, NeonImageView minuteView, NeonImageView secondView, NeonImageView neonImageView4, NeonImageView neonImageView5, NeonImageView neonImageView6, NeonImageView neonImageView7, NeonImageView neonImageView8, NeonImageView neonImageView9, NeonImageView neonImageView10, NeonImageView neonImageView11, NeonImageView neonImageView12, NeonImageView neonImageView13) {
        this.hourNeon = hourView;
        this.minuteNeon = minuteView;
        this.secondNeon = secondView;
    }

    /**
     * In the fifteen-view form, the third, fourth and fourteenth arguments fill hourNeon,
     * minuteNeon and secondNeon.
     */
    public NeonBinding(NeonImageView neonImageView, NeonImageView neonImageView2, NeonImageView hourView, NeonImageView minuteView, NeonImageView neonImageView5, NeonImageView neonImageView6, NeonImageView neonImageView7, NeonImageView neonImageView8, NeonImageView neonImageView9, NeonImageView neonImageView10, NeonImageView neonImageView11, NeonImageView neonImageView12, NeonImageView neonImageView13, NeonImageView secondView, NeonImageView neonImageView15) {
        this.hourNeon = hourView;
        this.minuteNeon = minuteView;
        this.secondNeon = secondView;
    }
}
