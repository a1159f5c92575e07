/*
 * Receives an UpdateConfig as a required or optional update, or onNull without one.
 */
package com.google.update.callback

import config.UpdateConfig

interface PushUpdateCallback {
    fun onRequireUpdateConfig(config: UpdateConfig)

    fun onOptionsUpdateConfig(config: UpdateConfig)

    fun onNull()
}
