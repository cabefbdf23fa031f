/*
 * Shared helpers for sorted-array lookup, null-aware equality and array sizing: the two binary
 * searches work on the first size slots of a sorted primitive array, and the ideal-size functions
 * round a requested length up to a size bucket.
 */
package app.cache

object ArrayUtils {

    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
    val EMPTY_INTS = IntArray(0)
    val EMPTY_LONGS = LongArray(0)

    fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // ushr shifts without sign, so the midpoint of lo+hi stays correct even when the sum
            // overflows; in Kotlin the infix ushr binds looser than +, so this is (lo + hi) ushr
            // 1.
            val mid = lo + hi ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        // A miss returns -(insertion point) - 1, so it is always negative; e.g. searching 5 in [1,
        // 3, 7] ends with lo = 2 and returns -3.
        return lo.inv()
    }

    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = lo + hi ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }

    fun equal(a: Any?, b: Any?) = a === b || a != null && a == b

    /**
     * Returns the first 2^i - 12 for i from 4 to 31 that holds need, e.g. 20 stays 20 and 100
     * becomes 116; anything larger comes back unchanged.
     */
    fun idealByteArraySize(need: Int): Int {
        var i = 4
        while (i < 32) {
            // 2^i 字节减去 12 字节的数组头开销
            val limit = (1 shl i) - 12
            if (need <= limit) {
                return limit
            }
            i++
        }
        return need
    }

    fun idealIntArraySize(need: Int) = idealByteArraySize(need * 4) / 4

    fun idealLongArraySize(need: Int) = idealByteArraySize(need * 8) / 8
}
