package unnamed

class InactiveHolder(private val list: NodeList) : Incomplete {
    override val isActive: Boolean
        get() = false
    override fun getList(): NodeList {
        return this.list
    }

    override fun toString(): String {
        return super.toString()
    }
}
