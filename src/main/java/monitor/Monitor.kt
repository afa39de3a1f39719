package monitor

/** The monitor that a service host hands out. */
interface Monitor
