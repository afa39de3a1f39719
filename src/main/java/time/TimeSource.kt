package time

/** The clock that a service host hands out. */
interface TimeSource
