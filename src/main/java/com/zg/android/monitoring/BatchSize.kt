package com.zg.android.monitoring

/**
 * Size of the batches telemetry is uploaded in.
 */
enum class BatchSize {
    SMALL,
    MEDIUM,
    LARGE,
}
