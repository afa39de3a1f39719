package widget

/**
 * State of one wheel of the duration picker; the picker only keeps one per wheel for now.
 */
class PickerState
