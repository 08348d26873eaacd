package com.galvedex.android.omp.data

import com.galvedex.android.info.BuildInfo

/**
 * Sent for InboxIAPlacement both as placements and as cardType values.
 */
val resourceCards = listOf(
    "AndroidInboxCard1",
    "AndroidInboxCard2",
    "AndroidInboxCard3",
    "AndroidInboxCard4",
    "AndroidInboxCard5",
    "AndroidInboxCard6",
    "AndroidInboxCard7",
    "AndroidInboxCard8",
    "AndroidInboxCard9",
    "AndroidInboxCard10",
)

/**
 * For example, "16.89.7.1234" gives "16.89.7", while "2.0" stays "2.0".
 */
fun BuildInfo.getProcessedVersionName(): String {
    // Use "16.89.7" in debug
    if (isDebuggable()) {
        return "16.89.7"
    }

    // Keep only the first three segments of the version name
    return versionName.split(".").take(3).joinToString(".")
}
