package com.galvedex.android.leadintake.model

/**
 * The variants of the path to a verified pre-approval, read from the ZHL_PATH_TO_VPA_HDP_ANDROID
 * flag and carried into the context screen's route and query.
 */
enum class ZhlPathToVPAVariant(val value: String) {
    CTA_STICKY("cta_sticky");

    companion object {
        /** The variant whose [value] is [value], or null when none is. */
        fun fromValue(value: String?): ZhlPathToVPAVariant? = entries.firstOrNull { it.value == value }
    }
}
