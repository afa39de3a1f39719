/*
 * Plain models for the settings list rows. Only ProItem and SwitchData carry data, and
 * SwitchData's two flags are mutable and stay false until set.
 */
package app.home.list

/** Row model for the Instagram banner. */
class InsItem

/** Row model for the Pro card; its text follows isPro. */
class ProItem(val isPro: Boolean)

/** Row model for the general switches, holding their current values. */
class SwitchData {
    var hour24: Boolean = false
    var displayDate: Boolean = false
}

/** Row model for the usage card. */
class UsageItem

/** Row model for the support card. */
class SupportItem

/** Row model for the version line. */
class VersionItem
