package widget

/**
 * State of one wheel of the duration picker: the haze area that the wheel's fades are drawn over.
 */
typealias PickerState = dev.chrisbanes.haze.HazeState
