/*
 * Range checks and bit helpers for random generation. Each check throws IllegalArgumentException
 * when until is not above from, and builds its half-open-range message only on failure.
 */
package randomutil

internal fun rangeIsEmptyMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

internal fun checkRangeInt(from: Int, until: Int) {
    require(until > from) { rangeIsEmptyMessage(from, until) }
}

internal fun checkRangeDouble(from: Double, until: Double) {
    require(until > from) { rangeIsEmptyMessage(from, until) }
}

internal fun checkRangeLong(from: Long, until: Long) {
    require(until > from) { rangeIsEmptyMessage(from, until) }
}

/**
 * Index of the highest set bit: 8 and 10 give 3, 1 gives 0, and 0 gives -1.
 */
fun floorLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

/**
 * The shift keeps the top bitCount bits. The mask is all ones for positive bitCount and 0 for a
 * count of 0, where the JVM's 32-bit shift would otherwise return value unchanged.
 */
fun takeUpperBits(value: Int, bitCount: Int): Int = (value ushr (32 - bitCount)) and (-bitCount shr 31)
