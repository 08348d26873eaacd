/*
 * Identifies a photo's source; of the three cases, only HighRes3rdParty carries a photographer
 * name.
 */
package com.galvedex.android.imx.ui.state

sealed interface PhotoSource {
    data class HighRes3rdParty(val photographerName: String) : PhotoSource
    data object Zillow : PhotoSource
    data object Mls : PhotoSource
}
