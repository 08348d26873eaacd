/*
 * Starting view type and photo keys, either possibly null, plus the showUfo flag.
 */
package com.galvedex.android.imx

data class ImxInitialConfig(
    val viewType: ImxViewType?,
    val photoKeys: List<PhotoId>?,
    val showUfo: Boolean
)
