/*
 * Immutable holder of four int padding values, with value-based equals, hashCode and toString.
 */
package app.font;

public final class InitialPadding {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments come in left, top, right, bottom order, unlike the field declarations, so callers
     * must follow the constructor order.
     */
    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InitialPadding)) {
            return false;
        } else {
            InitialPadding initialPadding = (InitialPadding) other;
            // Compares left, top, right, bottom in turn and returns false at the first difference;
            // null or any other type is unequal.
            if (left != initialPadding.left) {
                return false;
            } else if (top != initialPadding.top) {
                return false;
            } else if (right != initialPadding.right) {
                return false;
            } else {
                return bottom == initialPadding.bottom;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields equals compares, starting from left times 31 and adding bottom
        // last.
        return Integer.hashCode(bottom) + androidx.privacysandbox.ads.adservices.java.internal.a_2.c(right, androidx.privacysandbox.ads.adservices.java.internal.a_2.c(top, Integer.hashCode(left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The label reads Initial( rather than the class name; bottom and the closing parenthesis
        // are passed to a_2.m instead of being appended here.
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.m(new StringBuilder("Initial(left=").append(left)
                .append(", top=").append(top).append(", right=").append(right).append(", bottom="), bottom, ')');
    }
}
