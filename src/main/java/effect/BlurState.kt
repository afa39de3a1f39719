package effect

/** The state of a blurred (haze) area and the children drawn over it. */
typealias BlurState = dev.chrisbanes.haze.HazeState
