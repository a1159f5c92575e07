package config

import android.content.Context
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads one Remote Config key for the update and survey controllers, asking the server at most
 * once per interval. The last value fetched is kept in preferences with its time, so it is also
 * used within the interval and when a fetch fails.
 */
object RemoteConfigCache {
    private const val PREFS = "prox_remote_config"

    /**
     * Hands the value of [key] ("" when none is known) to [onResult] on the main thread.
     * [intervalSeconds] is the least time between two fetches for this key.
     */
    fun read(context: Context, key: String, intervalSeconds: Long, onResult: (String) -> Unit) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val fetchedAt = prefs.getLong("time_$key", 0L)
        val now = System.currentTimeMillis()
        if (fetchedAt > 0L && now - fetchedAt in 0 until intervalSeconds * 1000L) {
            onResult(prefs.getString("value_$key", "") ?: "")
            return
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val value = remoteConfig.getString(key)
                prefs.edit().putString("value_$key", value).putLong("time_$key", now).apply()
                onResult(value)
            } else {
                Log.d("proxremote", "Remote: fetch of $key failed, the last value is used")
                onResult(prefs.getString("value_$key", "") ?: "")
            }
        }
    }
}
