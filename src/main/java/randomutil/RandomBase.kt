/*
 * Adapts a java.util.Random supplied by a subclass to kotlin.random.Random. Every call fetches the
 * generator through getRandom, so a subclass may return a different instance each time.
 */
package randomutil

import kotlin.random.Random

/**
 * 自定义Random类，代理Random的一些方法
 */
abstract class RandomBase : Random() {
    abstract fun getRandom(): java.util.Random

    override fun nextBits(bitCount: Int): Int {
        // Keeps the top bitCount bits of one 32-bit value; for example, 8 bits give a result from
        // 0 to 255.
        return takeUpperBits(getRandom().nextInt(), bitCount)
    }

    override fun nextInt(): Int = getRandom().nextInt()

    override fun nextInt(until: Int): Int = getRandom().nextInt(until)

    override fun nextLong(): Long = getRandom().nextLong()

    override fun nextBoolean(): Boolean = getRandom().nextBoolean()

    override fun nextDouble(): Double = getRandom().nextDouble()

    override fun nextFloat(): Float = getRandom().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray {
        getRandom().nextBytes(array)
        return array
    }
}
