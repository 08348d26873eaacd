package com.galvedex.android.zhl.boltron.formview.components.util

/**
 * Help text shown under a field. A null or empty text shows nothing; style picks its text style
 * (null keeps the form's default).
 */
data class HelpParams(
    val help: String? = null,
    val style: HelpStyle? = null,
)
