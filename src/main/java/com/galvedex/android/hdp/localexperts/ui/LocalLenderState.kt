package com.galvedex.android.hdp.localexperts.ui

/**
 * One lender of the local experts section.
 */
data class LocalLenderState(
    val name: String?,
    val nmlsLicense: String?,
    val imageUrl: String,
)
