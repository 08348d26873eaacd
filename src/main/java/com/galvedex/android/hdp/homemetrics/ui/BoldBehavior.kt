package com.galvedex.android.hdp.homemetrics.ui

/**
 * Which half of a home metric is set in bold: its value or its label.
 */
enum class BoldBehavior {
    VALUE,
    LABEL,
}
