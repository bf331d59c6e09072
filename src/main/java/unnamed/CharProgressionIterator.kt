/*
 * Yields a stepped char range up to its real last element: for 'a'..'g', step 3 ends at 'g' and
 * step 4 at 'e'.
 */
package unnamed

import java.util.NoSuchElementException

public class CharProgressionIterator(start: Char, endInclusive: Char, private val step: Int) : CharIterator() {
    private val end = CharProgression.fromClosedRange(start, endInclusive, step).last

    private var hasNextValue = if (step > 0) start.compareTo(endInclusive) <= 0 else start.compareTo(endInclusive) >= 0

    private var nextValue = if (hasNextValue) start.code else end.code

    override fun nextChar(): Char {
        val value = nextValue
        // At end the iterator stops instead of stepping; an empty range starts there with
        // hasNextValue false, so its first call throws.
        if (value == end.code) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            nextValue += step
        }
        return value.toChar()
    }

    override fun hasNext(): Boolean = hasNextValue
}
