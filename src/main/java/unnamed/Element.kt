package unnamed

/** An element of a composed set. */
interface Element
