/*
 * Fixed-capacity last-in, first-out stack of reusable instances. release pushes into items and
 * acquire pops the most recently released instance, with size counting the filled slots from index
 * 0. Slots at size and above stay null.
 */
package pool

open class ObjectPool(maxSize: Int) : Pool {

    val items: Array<Any?>
    var size = 0

    init {
        // A capacity of zero or less throws IllegalArgumentException.
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    override fun release(instance: Any): Boolean {
        // Compares by identity with a linear scan. Releasing an instance already held throws
        // IllegalStateException. A full pool returns false and keeps nothing.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            val lastIndex = size - 1
            val instance = items[lastIndex]
            // Clears the slot so the pool stops referencing the handed-out instance.
            items[lastIndex] = null
            size--
            instance
        } else {
            null
        }
    }

    fun isInPool(instance: Any?): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

}
