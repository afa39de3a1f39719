/*
 * Immutable value holding a tab's left offset, width and content width, compared field by field.
 */
package tech.solviria.clock.android.module.toolbox;

import units.DpValues;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        // Each of the three fields is compared through DpValues.equal, and a single mismatch is
        // enough to return false.
        if (!DpValues.equal(this.left, tabPosition.left) || !DpValues.equal(this.width, tabPosition.width) || !DpValues.equal(this.contentWidth, tabPosition.contentWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to (hash(left) * 31 + hash(width)) * 31 + hash(contentWidth), so swapping left
        // and width usually changes the result.
        return Float.hashCode(this.contentWidth) + (Float.hashCode(this.left) * 31 + Float.hashCode(this.width)) * 31;
    }

    @Override
    public final String toString() {
        float left = this.left;
        // The right edge is derived, not stored: a left of 10 and a width of 40 print as right 50,
        // in whatever form DpValues.toText gives.
        return "TabPosition(left=" + ((Object) DpValues.toText(left)) + ", right=" + ((Object) DpValues.toText(left + this.width)) + ", width=" + ((Object) DpValues.toText(this.width)) + ", contentWidth=" + ((Object) DpValues.toText(this.contentWidth)) + ')';
    }
}
