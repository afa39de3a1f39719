/*
 * Pairs one switch row's check box and title. It only stores views the caller has already found,
 * with no lookup or null check of its own.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of popup_menu_item_switch: the check box and the title of one switch row.
 */
public final class SwitchItemBinding {
    public final AppCompatCheckBox itemSwitch;
    public final AppCompatTextView itemTitle;

    public SwitchItemBinding(AppCompatCheckBox itemSwitch, AppCompatTextView itemTitle) {
        this.itemSwitch = itemSwitch;
        this.itemTitle = itemTitle;
    }
}
