package com.galvedex.android.gaussiansplat.network

/**
 * How far a download has got: [available] of [total] bytes ([total] is not positive while the
 * length is unknown).
 */
sealed interface FileProgress {
    val available: Long
    val total: Long

    /** The share of the file downloaded, 0 while the length is unknown. */
    val ratio: Float get() = if (total > 0) (available.toFloat() / total).coerceIn(0f, 1f) else 0f

    val isFailure: Boolean get() = this is Failed

    data object NotStarted : FileProgress {
        override val available: Long get() = 0
        override val total: Long get() = 0
    }

    data class InProgress(override val available: Long, override val total: Long) : FileProgress

    data class Complete(val totalSizeBytes: Long) : FileProgress {
        override val available: Long get() = totalSizeBytes
        override val total: Long get() = totalSizeBytes
    }

    data class Failed(
        override val available: Long,
        override val total: Long,
        val exception: Exception,
    ) : FileProgress {
        /** Whether at least [fraction] of the file arrived before the failure. */
        fun downloadedAtLeast(fraction: Float): Boolean = ratio >= fraction
    }

    companion object {
        fun create(current: Long, total: Long): FileProgress = InProgress(current, total)

        fun isFailure(progress: FileProgress): Boolean = progress.isFailure
    }
}
