package com.galvedex.android.reporting

/**
 * Severity of a breadcrumb.
 */
enum class ZGSentryLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL,
}
