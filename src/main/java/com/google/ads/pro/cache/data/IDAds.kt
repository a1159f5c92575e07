/*
 * Gson-mapped id_admob and id_max strings, each null when its key is absent.
 */
package com.google.ads.pro.cache.data

import com.google.gson.annotations.SerializedName

class IDAds {
    @SerializedName("id_admob")
    var idAdmob: String? = null

    @SerializedName("id_max")
    var idMax: String? = null
}
