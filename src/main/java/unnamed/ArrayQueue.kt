package unnamed

open class ArrayQueue<T : Any> {
    private var elements: Array<Any?> = arrayOfNulls(16)

    private var head = 0
    private var tail = 0

    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) expandCapacity()
    }

    fun expandCapacity() {
        val oldElements = elements
        val oldSize = oldElements.size
        val newSize = oldSize shl 1
        val newElements = oldElements.copyInto(arrayOfNulls(newSize), startIndex = head)
        oldElements.copyInto(
            newElements, oldElements.size - head, startIndex = 0, endIndex = head)
        elements = newElements
        head = 0
        tail = oldSize
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return element as T
    }

    val isEmpty: Boolean
        get() = head == tail
}
