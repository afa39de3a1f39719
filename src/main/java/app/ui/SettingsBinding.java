/*
 * Holds the views of a settings screen for two different layouts. Several slots are typed View so
 * each constructor can store a different widget type in them. Code that casts a field back must
 * know which constructor built the instance: headerView holds a TextView in one form and a
 * RoundedConstraintLayout in the other.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import tech.solviria.clock.android.module.setting.view.SelectItem;
import tech.solviria.clock.android.module.setting.view.SwitchItem;
import tech.solviria.clock.android.module.setting.view.TextItem;
import tech.solviria.clock.android.widget.MDToolbar;
import tech.solviria.clock.android.widget.RoundedConstraintLayout;

public final class SettingsBinding {
    /**
     * In the first form this is the AppCompatCheckBox; in the second it is the LinearLayout.
     */
    public final View checkBox;
    public final FrameLayout bottomLayout;
    public final FrameLayout container;
    public final View headerView;
    public final SwitchItem hourSwitch;
    public final View iconView;
    public final FrameLayout panelLayout;
    public final FrameLayout footerLayout;
    public final ConstraintLayout rootLayout;
    public final View scrollPanel;
    public final FrameLayout selectorLayout;
    public final SwitchItem soundSwitch;
    public final View textButton;
    public final TextItem timeItem;
    public final MDToolbar toolbar;
    public final View titleView;
    public final SwitchItem vibrateSwitch;

    /**
     * Parameter names do not always match the fields they fill: the ImageView named iconView goes
     * into scrollPanel and the FrameLayout named panelLayout into selectorLayout, while the first
     * ImageView fills iconView.
     */
    public SettingsBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, TextView textView,
                            Button button, FrameLayout frameLayout2,
                            ImageView imageView, SwitchItem switchItem, AppCompatCheckBox appCompatCheckBox, FrameLayout frameLayout3, FrameLayout frameLayout4,
                            ImageView iconView, SwitchItem vibrateSwitch, TextItem timeItem,
                            TextView titleView, FrameLayout panelLayout, MDToolbar toolbar, SwitchItem hourSwitch, FrameLayout frameLayout8) {
        this.rootLayout = constraintLayout;
        this.headerView = textView;
        this.textButton = button;
        this.container = frameLayout2;
        this.iconView = imageView;
        this.soundSwitch = switchItem;
        this.checkBox = appCompatCheckBox;
        this.bottomLayout = frameLayout3;
        this.panelLayout = frameLayout4;
        this.scrollPanel = iconView;
        this.vibrateSwitch = vibrateSwitch;
        this.timeItem = timeItem;
        this.titleView = titleView;
        this.selectorLayout = panelLayout;
        this.toolbar = toolbar;
        this.hourSwitch = hourSwitch;
        this.footerLayout = frameLayout8;
    }

    /**
     * In this form most slots take setting items: textButton holds a TextItem, iconView and
     * footerLayout hold SwitchItems, and scrollPanel takes the ScrollView.
     */
    public SettingsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RoundedConstraintLayout roundedConstraintLayout, SwitchItem switchItem,
                            ConstraintLayout constraintLayout2, TextItem textItem, SwitchItem switchItem2, TextItem textItem2, SwitchItem switchItem3,
                            SwitchItem switchItem4, SwitchItem switchItem5,
                            SelectItem selectItem, SwitchItem switchItem6, SwitchItem switchItem7, ScrollView scrollView, LinearLayout linearLayout,
                            MDToolbar toolbar) {
        this.rootLayout = constraintLayout;
        this.container = frameLayout;
        this.headerView = roundedConstraintLayout;
        this.soundSwitch = switchItem;
        this.titleView = constraintLayout2;
        this.timeItem = textItem;
        this.vibrateSwitch = switchItem2;
        this.textButton = textItem2;
        this.hourSwitch = switchItem3;
        this.bottomLayout = switchItem4;
        this.panelLayout = switchItem5;
        this.selectorLayout = selectItem;
        this.footerLayout = switchItem6;
        this.iconView = switchItem7;
        this.scrollPanel = scrollView;
        this.checkBox = linearLayout;
        this.toolbar = toolbar;
    }
}
