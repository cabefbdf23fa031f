/*
 * Gives each thread its own java.util.Random, created on that thread's first get.
 */
package randomutil

class ImplStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue() = java.util.Random()
}
