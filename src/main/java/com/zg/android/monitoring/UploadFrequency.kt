package com.zg.android.monitoring

/**
 * How often collected telemetry is uploaded.
 */
enum class UploadFrequency {
    FREQUENT,
    AVERAGE,
    RARE,
}
