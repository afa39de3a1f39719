package holder

/** Holds one index, given when it is made. */
class IndexHolder(val index: Int)
