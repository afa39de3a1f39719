package app.bindings

import app.clock.layout.ClockFrameBinding

/** The colorful watch face's binding (kind 5 of the clock bindings): the views of its frame are in shapeModel. */
class ClockBinding(val kind: Int, val shapeModel: ClockFrameBinding)
