package bindings

/** A view (or view group) that a screen holds on to; kind tells which screen made it. */
class ClockBinding(val kind: Int, val holder: Any) {

    /** On a setting switch row (kind 9): its check box. */
    val checkBox: Any get() = holder
}
