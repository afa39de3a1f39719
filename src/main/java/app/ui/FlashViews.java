/*
 * Holds the grow face's card views, built from views the caller has already found. Most are stored
 * under their own ids, and the rest are mapped to role fields. The top container's shadow and mask
 * become the vertical pair, and the bottom ones the horizontal pair. The arrow, logo and bottom
 * dots fill controlsView and tintIcon1..tintIcon4, so several fields point at the same view
 * object.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tech.solviria.clock.android.module.clock.grow.GrowBatteryView;
import tech.solviria.clock.android.module.clock.grow.GrowClockUnitView;

/**
 * Binding of the grow face's card (frameContainer of layout_clock_grow). Besides the views under
 * their ids it names the roles the face gives them: the top container carries the battery cutout
 * in the vertical layout, the bottom one in the horizontal layout; the arrow fades with the
 * controls; arrow, logo and the two bottom dots take the badge's tint colour.
 */
public final class FlashViews {
    public final ConstraintLayout root;
    public final AppCompatImageView growBadge;
    public final GrowBatteryView growBattery;
    public final GrowClockUnitView growHourUnit;
    public final GrowClockUnitView growMinuteUnit;
    public final AppCompatImageView ivGrowDotBottomLeft;
    public final AppCompatImageView ivGrowDotBottomRight;
    /**
     * Each time, date and seconds text comes with a Duplicate view of the same type, and both are
     * kept as separate fields.
     */
    public final AppCompatTextView tvTimeAMPM;
    public final AppCompatTextView tvTimeAMPMDuplicate;
    public final AppCompatTextView tvTimeDate;
    public final AppCompatTextView tvTimeDateDuplicate;
    public final AppCompatTextView tvTimeSEC;
    public final AppCompatTextView tvTimeSECDuplicate;
    public final AppCompatImageView verticalShadow;
    public final AppCompatImageView verticalMask;
    public final AppCompatImageView horizontalShadow;
    public final AppCompatImageView horizontalMask;
    /**
     * controlsView and tintIcon1 are both the growArrow view, so a visibility or alpha change
     * through either name applies to the same view.
     */
    public final AppCompatImageView controlsView;
    public final AppCompatImageView tintIcon1;
    public final AppCompatImageView tintIcon2;
    public final AppCompatImageView tintIcon3;
    public final AppCompatImageView tintIcon4;

    /**
     * Takes twenty-one positional parameters, many of one type. The role mapping below depends on
     * this order, so swapping two masks or shadows would still compile and give them the wrong
     * roles.
     */
    public FlashViews(ConstraintLayout root, AppCompatImageView growArrow, AppCompatImageView growBadge,
            GrowBatteryView growBattery, GrowClockUnitView growHourUnit, AppCompatImageView growLogo,
            GrowClockUnitView growMinuteUnit, AppCompatImageView ivGrowCardMask, AppCompatImageView ivGrowCardSecondMask,
            AppCompatImageView ivGrowContainerBottomMask, AppCompatImageView ivGrowContainerBottomShadow,
            AppCompatImageView ivGrowContainerTopMask, AppCompatImageView ivGrowContainerTopShadow,
            AppCompatImageView ivGrowDotBottomLeft, AppCompatImageView ivGrowDotBottomRight,
            AppCompatTextView tvTimeAMPM, AppCompatTextView tvTimeAMPMDuplicate, AppCompatTextView tvTimeDate,
            AppCompatTextView tvTimeDateDuplicate, AppCompatTextView tvTimeSEC, AppCompatTextView tvTimeSECDuplicate) {
        this.root = root;
        this.growBadge = growBadge;
        this.growBattery = growBattery;
        this.growHourUnit = growHourUnit;
        this.growMinuteUnit = growMinuteUnit;
        this.ivGrowDotBottomLeft = ivGrowDotBottomLeft;
        this.ivGrowDotBottomRight = ivGrowDotBottomRight;
        this.tvTimeAMPM = tvTimeAMPM;
        this.tvTimeAMPMDuplicate = tvTimeAMPMDuplicate;
        this.tvTimeDate = tvTimeDate;
        this.tvTimeDateDuplicate = tvTimeDateDuplicate;
        this.tvTimeSEC = tvTimeSEC;
        this.tvTimeSECDuplicate = tvTimeSECDuplicate;
        // Top container views serve the vertical layout: ivGrowContainerTopShadow becomes
        // verticalShadow, and ivGrowContainerTopMask becomes verticalMask.
        this.verticalShadow = ivGrowContainerTopShadow;
        this.verticalMask = ivGrowContainerTopMask;
        // Bottom container views serve the horizontal layout in the same way.
        this.horizontalShadow = ivGrowContainerBottomShadow;
        this.horizontalMask = ivGrowContainerBottomMask;
        this.controlsView = growArrow;
        this.tintIcon1 = growArrow;
        // growLogo is kept only as tintIcon2; there is no growLogo field.
        this.tintIcon2 = growLogo;
        // The dots stay reachable under two names each: as ivGrowDotBottomLeft/Right and as
        // tintIcon3/tintIcon4.
        this.tintIcon3 = ivGrowDotBottomLeft;
        this.tintIcon4 = ivGrowDotBottomRight;
    }
}
