package com.galvedex.android.bottomsheet.theme

/**
 * The heights a sheet may rest at.
 */
sealed interface DetentConfig {
    /** The sheet only rests fully expanded; there is no partially expanded height. */
    data object ExpandedOnly : DetentConfig
}
