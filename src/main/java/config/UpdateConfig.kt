package config

import com.google.gson.annotations.SerializedName

/**
 * The update info kept as JSON under the update key of Remote Config. Gson keeps these initial
 * values for keys missing from the JSON, since the class has a no-arg constructor.
 */
class UpdateConfig {
    /** Version code of the newest release; 0 (missing) means the config holds no update. */
    @SerializedName("version_code")
    var versionCode: Int = 0

    /** A required update leaves the user no way past the dialog. */
    @SerializedName("required")
    var required: Boolean = false

    @SerializedName("title")
    var title: String = ""

    @SerializedName("message")
    var message: String = ""

    /** Page the update button opens; empty means the store page of the running app. */
    @SerializedName("link")
    var link: String = ""
}
