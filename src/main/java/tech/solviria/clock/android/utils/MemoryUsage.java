/*
 * Value object for five memory figures that also formats each figure into a matching text field
 * via StringResourcesKt.formatValue. The formatting happens once, at construction. Equality,
 * hashing and toString use only the five floats, and the text fields are never compared or printed
 * here.
 */
package tech.solviria.clock.android.utils;

import formatting.StringResourcesKt;

public final class MemoryUsage {
    public final float usage;
    public final float active;
    public final float inactive;
    public final float wired;
    public final float free;

    /**
     * Each text field is set once in the constructor from the float with the same role, so it
     * reflects the value passed in rather than any later state.
     */
    public final String usageText;
    public final String activeText;
    public final String inactiveText;

    public final String wiredText;
    public final String freeText;

    public MemoryUsage(float usage, float active, float inactive, float wired, float free) {
        this.usage = usage;
        this.active = active;
        this.inactive = inactive;
        this.wired = wired;
        this.free = free;
        this.usageText = StringResourcesKt.formatValue(usage);
        this.activeText = StringResourcesKt.formatValue(active);
        this.inactiveText = StringResourcesKt.formatValue(inactive);
        this.wiredText = StringResourcesKt.formatValue(wired);
        this.freeText = StringResourcesKt.formatValue(free);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryUsage)) {
            return false;
        }
        MemoryUsage memoryUsage = (MemoryUsage) obj;
        // Float.compare is used instead of ==, so two NaN figures count as equal while 0.0 and
        // -0.0 do not.
        if (Float.compare(this.usage, memoryUsage.usage) != 0 || Float.compare(this.active, memoryUsage.active) != 0 || Float.compare(this.inactive, memoryUsage.inactive) != 0 || Float.compare(this.wired, memoryUsage.wired) != 0 || Float.compare(this.free, memoryUsage.free) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts with hash(usage) * 31, folds in active, inactive and wired through
        // a_2.b with 31, and adds hash(free) at the end.
        return Float.hashCode(this.free) + androidx.privacysandbox.ads.adservices.java.internal.a_2.b(androidx.privacysandbox.ads.adservices.java.internal.a_2.b(androidx.privacysandbox.ads.adservices.java.internal.a_2.b(Float.hashCode(this.usage) * 31, this.active, 31), this.inactive, 31), this.wired, 31);
    }

    @Override
    public final String toString() {
        // Prints the raw floats, not the formatted text fields, so the output does not depend on
        // formatValue.
        return "MemoryUsage(usage=" + this.usage + ", active=" + this.active + ", inactive=" + this.inactive + ", wired=" + this.wired + ", free=" + this.free + ')';
    }
}
