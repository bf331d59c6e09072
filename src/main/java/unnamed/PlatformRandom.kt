package unnamed

import kotlin.random.Random

/** A Kotlin Random that draws its bits from the java.util.Random that getRandom() returns. */
abstract class PlatformRandom : Random() {
    abstract fun getRandom(): java.util.Random

    override fun nextBits(bitCount: Int): Int =
        (getRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}
