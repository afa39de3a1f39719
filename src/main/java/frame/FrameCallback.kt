package frame

/** A pooled key that a key pool keeps for reuse (at most 20 are kept). */
interface FrameCallback
