package app.collections

import app.cache.ArrayUtils
import java.util.ConcurrentModificationException

/**
 * Allocate internal storage for a map of the specified capacity.
 * 准备内部存储器
 */
internal fun HashStorage.allocArrays(size: Int) {
    hashes = IntArray(size)
    keys = arrayOfNulls<Any>(size)
}

/**
 * Binary search for the given hash, of the partial hash list (from 0 to size)
 * 二分查找，找到对应的Hash
 */
internal fun HashStorage.hashIndex(hash: Int) = try {
    // Searches only the first size entries of the sorted hashes array.
    ArrayUtils.binarySearchInts(hashes, size, hash)
} catch (e: IndexOutOfBoundsException) {
    // Race conditions in concurrent programs can cause size to change
    // and cause the search to go out of bounds.
    // 并发修改异常
    throw ConcurrentModificationException()
}

/** Returns an index >= 0 if the given key is found, or a negative index if it isn't found. */
internal fun HashStorage.indexOf(key: Any?, hash: Int): Int {
    // get list size
    val N = size
    // -1 is 0.inv(): not found, insertion point 0.
    if (N == 0) {
        return -1
    }

    val index = hashIndex(hash)
    if (index < 0) {
        return index // hash not found
    }
    // Binary search may land anywhere in a run of equal hashes, so the run is scanned in both
    // directions.
    if (key == keys[index]) {
        return index // Key found in clean location
    }

    // If there are hash collisions it can be hard to keep track of our mDuplicates, so we must
    // scan through all items. So first, we start at the found index and loop toward the end of
    // the array.
    var end = index + 1
    while (end < N && hashes[end] == hash) {
        if (key == keys[end]) {
            return end
        }
        end++
    }

    // Then, we start at the found index and loop back to the beginning of the array.
    var i = index - 1
    while (i >= 0 && hashes[i] == hash) {
        if (key == keys[i]) {
            return i
        }
        i--
    }

    // Encodes the insertion point after the run, e.g. end 3 gives -4.
    return end.inv() // Not found; use end.inv() to make this negative but unique.
}

/**
 * 找到null键对应的索引
 */
internal fun HashStorage.indexOfNull() = indexOf(null, 0)
