package com.galvedex.android.hdp.locallegalprotections.ui.impl

/**
 * What the legal protections texts are built from: the location and the level of each protection.
 */
internal data class SecondaryTextDomain(
    val city: String,
    val state: String,
    val county: String,
    val lgbtLevel: String,
    val soiLevel: String?,
    val voucherLevel: String?,
)
