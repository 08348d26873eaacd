package com.galvedex.android.illuminate.abad

/**
 * Pairs the caller's data with the metadata used for telemetry and launching.
 */
public data class AbadState<T>(
    val data: T,
    val metadata: AbadMetadata,
    val onStatus: (AbadStatus<T>) -> Unit,
) {
    /** The user approved the disclosure just now. */
    fun markAsApproved() = onStatus(AbadStatus.Approved(data))

    /** The user had already seen the disclosure, so it is not shown again. */
    fun markAsAlreadySeen() = onStatus(AbadStatus.AlreadySeen(data))

    /** The user had not seen the disclosure; it is being shown. */
    fun markAsNotAlreadySeen() = onStatus(AbadStatus.NotAlreadySeen(data))
}
