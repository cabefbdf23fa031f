package filter

import android.text.InputFilter
import android.text.Spanned

/** Accepts at most intDigits digits before the point and decimals after it. */
class DecimalDigitsInputFilter(private val intDigits: Int, private val decimals: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (Regex("\\d{0,$intDigits}(\\.\\d{0,$decimals})?").matches(result)) null else ""
    }
}
