/*
 * No default bodies; each implementing state supplies both members.
 */
package unnamed

/** A job state that is not final yet: whether it is active, and its list of handlers. */
interface Incomplete {
    val isActive: Boolean
    fun getList(): NodeList
}
