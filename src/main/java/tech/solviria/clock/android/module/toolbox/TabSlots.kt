/*
 * Identifies each subcompose slot, so that its content is composed and measured separately.
 */
package tech.solviria.clock.android.module.toolbox

/**
 * The slots the timer tab row subcomposes: the tabs, then the indicator under them, then the
 * divider.
 */
enum class TabSlots {
    Tabs,
    Divider,
    Indicator,
}
