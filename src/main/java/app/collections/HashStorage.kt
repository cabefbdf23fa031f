/*
 * Holds an int array, an object array and a count, all starting empty.
 */
package app.collections

class HashStorage {
    var hashes = IntArray(0)
    var keys = arrayOfNulls<Any>(0)
    var size = 0
}
