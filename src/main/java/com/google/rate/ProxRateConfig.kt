package com.google.rate

/**
 * How the rate dialog treats a rating. Java callers set the fields after the no-arg constructor.
 */
class ProxRateConfig {
    /** Ratings with at least this many stars open the store page; lower ones ask for feedback. */
    var storeFromStars: Int = 4

    /** Hears each rating sent: the stars and the feedback text ("" when none was asked). */
    var onRated: ((stars: Int, feedback: String) -> Unit)? = null
}
