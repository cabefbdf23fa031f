/*
 * Holds one string constant whose value matches its own name.
 */
package constant

object HBMMKVConstant {
    const val MMKV_CURRENT_WEATHER_CODE = "MMKV_CURRENT_WEATHER_CODE"
}
