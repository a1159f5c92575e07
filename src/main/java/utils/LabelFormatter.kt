package utils

import java.util.Locale

/**
 * Formats the call-to-action label of a native ad's button: trimmed, first letter upper case.
 */
object LabelFormatter {

    fun format(label: String): String {
        val text = label.trim()
        return text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }
}
