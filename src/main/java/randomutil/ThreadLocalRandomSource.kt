package randomutil

/**
 * 从 implStorage 取得 java.util.Random 的随机数
 */
class ThreadLocalRandomSource : RandomBase() {
    private val implStorage = ImplStorage()

    override fun getRandom(): java.util.Random = implStorage.get()
}
