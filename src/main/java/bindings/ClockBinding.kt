package bindings

import app.clock.layout.ClockFrameBinding

/** A view (or view group) that a screen holds on to; kind tells which screen made it. */
class ClockBinding(val kind: Int, private val value: Any) {

    /** On the analog watch face (kind 4): the dial views it looked up. */
    val holder: ClockFrameBinding get() = value as ClockFrameBinding

    /** On a setting switch row (kind 9): its check box. */
    val checkBox: Any get() = value
}
