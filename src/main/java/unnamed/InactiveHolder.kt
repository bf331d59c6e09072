package unnamed

class InactiveHolder(private val value: NodeList) : Incomplete {
    override val isActive: Boolean
        get() = false
    override fun getValue(): NodeList {
        return this.value
    }

    override fun toString(): String {
        return super.toString()
    }
}
