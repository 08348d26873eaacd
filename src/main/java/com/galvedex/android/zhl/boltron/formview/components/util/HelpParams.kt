package com.galvedex.android.zhl.boltron.formview.components.util

/**
 * Help text shown under a field. A null or empty text shows nothing.
 */
data class HelpParams(
    val text: String? = null,
)
