/*
 * Holds one persisted flag for whether home is saved, defaulting to false.
 */
package com.galvedex.android.imx.ui.state

data class ConsumerAppConfig(
    val isHomeSaved: Boolean = false
)
