package host

/** A part that a ServiceHost hands out once it is created. */
interface HostReporter
