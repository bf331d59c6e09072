package unnamed

/** Something that values are read from. */
interface Source
