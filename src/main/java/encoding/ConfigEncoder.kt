package encoding

import android.util.Base64

/**
 * The codec of the library's own config cache file: the config JSON as Base64 of its UTF-8 bytes.
 * Plain JSON (the raw config_ads_local resource, Remote Config) passes through decode unchanged.
 */
object ConfigEncoder {

    fun encode(json: String): String? {
        return try {
            Base64.encodeToString(json.trim().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the JSON text of either form, or null when the text is neither JSON nor Base64.
     */
    fun decode(text: String): String? {
        val trimmed = text.trim()
        if (trimmed.startsWith("{")) return trimmed
        return try {
            String(Base64.decode(trimmed, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
