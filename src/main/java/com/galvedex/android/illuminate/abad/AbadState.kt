package com.galvedex.android.illuminate.abad

/**
 * Pairs the caller's data with the metadata used for telemetry and launching.
 */
public data class AbadState<T>(
    val data: T,
    val metadata: AbadMetadata,
    val onStatus: (AbadStatus<T>) -> Unit,
)
