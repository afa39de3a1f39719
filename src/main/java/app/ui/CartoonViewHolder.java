/*
 * Groups the cartoon face's views in one holder, with a final field per view. The constructor only
 * stores what it is given, so all lookups and their failures happen in the caller before this
 * object exists. Fields and parameters follow the same alphabetical order. Twenty-nine of them are
 * AppCompatImageView, one is a FrameLayout and two are MDTextView.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import tech.solviria.clock.android.widget.MDTextView;

/**
 * The views of the cartoon face's frame (frameContainer in layout_clock_cartoon), in the order of
 * their ids: animHandView, book1..book4, cartoonBook, cartoonBookLeft, cartoonLeftEyes,
 * cartoonLeftView, cartoonRightView, clockDisk, cloud1..cloud3, dateView, filledPoint1,
 * filledPoint2, filledStar1, hourHand, minHand, monthAndWeekView, point1..point3, secHand,
 * star1..star3, wave1..wave4.
 */
public final class CartoonViewHolder {
    /**
     * Numbered groups (book1..book4, cloud1..cloud3, point1..point3, star1..star3, wave1..wave4)
     * are separate fields, not arrays. Code that handles a whole group must list each member.
     */
    public final AppCompatImageView animHandView;
    public final AppCompatImageView book1;
    public final AppCompatImageView book2;
    public final AppCompatImageView book3;
    public final AppCompatImageView book4;
    public final AppCompatImageView cartoonBook;
    public final AppCompatImageView cartoonBookLeft;
    public final AppCompatImageView cartoonLeftEyes;
    public final AppCompatImageView cartoonLeftView;
    public final AppCompatImageView cartoonRightView;
    /**
     * clockDisk is the only container-typed field here; it is a FrameLayout rather than an image
     * view.
     */
    public final FrameLayout clockDisk;
    public final AppCompatImageView cloud1;
    public final AppCompatImageView cloud2;
    public final AppCompatImageView cloud3;
    /**
     * dateView and monthAndWeekView are the only text views, both typed as MDTextView.
     */
    public final MDTextView dateView;
    public final AppCompatImageView filledPoint1;
    public final AppCompatImageView filledPoint2;
    public final AppCompatImageView filledStar1;
    /**
     * hourHand, minHand and secHand are independent image views; this holder sets no rotation or
     * pivot on them.
     */
    public final AppCompatImageView hourHand;
    public final AppCompatImageView minHand;
    public final MDTextView monthAndWeekView;
    public final AppCompatImageView point1;
    public final AppCompatImageView point2;
    public final AppCompatImageView point3;
    public final AppCompatImageView secHand;
    public final AppCompatImageView star1;
    public final AppCompatImageView star2;
    public final AppCompatImageView star3;
    public final AppCompatImageView wave1;
    public final AppCompatImageView wave2;
    public final AppCompatImageView wave3;
    public final AppCompatImageView wave4;

    /**
     * Arguments are positional and 29 of the 32 share one type. Swapping two image views, such as
     * book1 and book2, still compiles and silently stores the wrong view, so keep calls in the
     * same alphabetical order as this list.
     */
    public CartoonViewHolder(AppCompatImageView animHandView, AppCompatImageView book1, AppCompatImageView book2,
                             AppCompatImageView book3, AppCompatImageView book4, AppCompatImageView cartoonBook,
                             AppCompatImageView cartoonBookLeft, AppCompatImageView cartoonLeftEyes,
                             AppCompatImageView cartoonLeftView, AppCompatImageView cartoonRightView, FrameLayout clockDisk,
                             AppCompatImageView cloud1, AppCompatImageView cloud2, AppCompatImageView cloud3,
                             MDTextView dateView, AppCompatImageView filledPoint1, AppCompatImageView filledPoint2,
                             AppCompatImageView filledStar1, AppCompatImageView hourHand, AppCompatImageView minHand,
                             MDTextView monthAndWeekView, AppCompatImageView point1, AppCompatImageView point2,
                             AppCompatImageView point3, AppCompatImageView secHand, AppCompatImageView star1,
                             AppCompatImageView star2, AppCompatImageView star3, AppCompatImageView wave1,
                             AppCompatImageView wave2, AppCompatImageView wave3, AppCompatImageView wave4) {
        // No null checks are made: a null argument is stored as is and fails only when that field
        // is first used.
        this.animHandView = animHandView;
        this.book1 = book1;
        this.book2 = book2;
        this.book3 = book3;
        this.book4 = book4;
        this.cartoonBook = cartoonBook;
        this.cartoonBookLeft = cartoonBookLeft;
        this.cartoonLeftEyes = cartoonLeftEyes;
        this.cartoonLeftView = cartoonLeftView;
        this.cartoonRightView = cartoonRightView;
        this.clockDisk = clockDisk;
        this.cloud1 = cloud1;
        this.cloud2 = cloud2;
        this.cloud3 = cloud3;
        this.dateView = dateView;
        this.filledPoint1 = filledPoint1;
        this.filledPoint2 = filledPoint2;
        this.filledStar1 = filledStar1;
        this.hourHand = hourHand;
        this.minHand = minHand;
        this.monthAndWeekView = monthAndWeekView;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.secHand = secHand;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.wave1 = wave1;
        this.wave2 = wave2;
        this.wave3 = wave3;
        this.wave4 = wave4;
    }
}
