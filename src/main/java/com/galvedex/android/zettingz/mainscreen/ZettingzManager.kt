package com.galvedex.android.zettingz.mainscreen

import android.content.Context

/**
 * Applies developer settings ("zettingz"): from a test-lab configuration, from a settings URL, and
 * exports the current ones.
 */
interface ZettingzManager {
    fun processTestSettings(configJson: String?)

    fun startZettingzRequest(url: String?)

    fun exportZettingz(context: Context)
}
