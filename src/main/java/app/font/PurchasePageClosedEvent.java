/*
 * Event of type c0_2 named purchase_page_closed, shared as INSTANCE. Any two instances of this
 * class are equal, hashCode is a fixed constant to match, and toString gives PurchasePageClosed,
 * not the event name.
 */
package app.font;

import androidx.appcompat.app.c0_2;

public final class PurchasePageClosedEvent extends c0_2 {
    public static final PurchasePageClosedEvent INSTANCE = new PurchasePageClosedEvent("purchase_page_closed");

    public PurchasePageClosedEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PurchasePageClosedEvent)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 758104450;
    }

    @Override
    public final String toString() {
        return "PurchasePageClosed";
    }
}
