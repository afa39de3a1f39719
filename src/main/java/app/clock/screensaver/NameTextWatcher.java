/*
 * Copies the edited text into the holder's textView after each change and shows "Northwind"
 * whenever the text is null or empty; the other two callbacks do nothing.
 */
package app.clock.screensaver;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import binding.BatteryItemViews;

public final class NameTextWatcher implements TextWatcher {
    public final BatteryItemViews holder;

    public NameTextWatcher(BatteryItemViews holder) {
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        BatteryItemViews holder = this.holder;
        // Deleting every character therefore shows the fallback name instead of a blank label.
        if (s == null || s.length() == 0) {
            ((TextView) holder.textView).setText("Northwind");
        } else {
            ((TextView) holder.textView).setText(s.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
