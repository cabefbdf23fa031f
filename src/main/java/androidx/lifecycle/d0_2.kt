package androidx.lifecycle

public open class d0_2 {

    public val a: MutableMap<String, ViewModel> = LinkedHashMap()

    /**
     * Calls a() on each stored entry, then empties the map.
     */
    public fun a() {
        for (vm in a.values) {
            vm.clear()
        }
        a.clear()
    }

    public fun b(key: String): ViewModel? {
        return a[key]
    }

    public fun c(): Set<String> {
        // This returns a copy, so later puts do not change it.
        return HashSet(a.keys)
    }

    /**
     * Replacing a key calls a() on the displaced entry; a new key displaces nothing.
     */
    public fun d(key: String, viewModel: ViewModel) {
        val oldViewModel = a.put(key, viewModel)
        oldViewModel?.clear()
    }
}
