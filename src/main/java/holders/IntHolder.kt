package holders

/** Holds one int, as given. */
class IntHolder(val value: Int)
