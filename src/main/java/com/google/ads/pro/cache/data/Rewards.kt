package com.google.ads.pro.cache.data

import com.google.gson.annotations.SerializedName

/**
 * Reward placements and the click and time gate they share. Off when the key is absent. An item's
 * own values, where set, replace the group's.
 */
class Rewards {
    @SerializedName("status")
    var status: Boolean = false

    /** A show is tried on every countClick-th call (at least 1). */
    @SerializedName("count_click")
    var countClick: Int = 1

    /** The first delayCountClick calls never show. */
    @SerializedName("delay_count_click")
    var delayCountClick: Int = 0

    /** The least time between two shows, in milliseconds. */
    @SerializedName("timeout_click")
    var timeoutClick: Int = 0

    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int = 0

    @SerializedName("status_count_click")
    var statusCountClick: Boolean = true

    @SerializedName("status_timeout_click")
    var statusTimeoutClick: Boolean = true

    @SerializedName("auto_reload")
    var autoReload: Boolean = true

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean = false

    @SerializedName("values")
    var values: List<Reward> = emptyList()
}
