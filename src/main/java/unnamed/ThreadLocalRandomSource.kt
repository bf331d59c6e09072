package unnamed

import java.util.Random

class ThreadLocalRandomSource : PlatformRandom() {
    override fun getRandom(): Random = storage.get()

    private val storage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
