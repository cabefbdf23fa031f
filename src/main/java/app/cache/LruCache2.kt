/*
 * Wraps a LinkedHashMap built in access order, so every get or put moves that key last.
 */
package app.cache

class LruCache2(capacity: Int, loadFactor: Float) {
    @JvmField
    val map = LinkedHashMap<Any, Any>(capacity, loadFactor, true)

    operator fun get(key: Any) = map[key]
    fun entries() = map.entries
    fun isEmpty() = map.isEmpty()
    fun put(key: Any, value: Any) = map.put(key, value)
    fun remove(key: Any) = map.remove(key)
}
