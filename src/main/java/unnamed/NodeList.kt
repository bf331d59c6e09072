package unnamed

/** The list of completion handlers that an Incomplete state holds. */
class NodeList
