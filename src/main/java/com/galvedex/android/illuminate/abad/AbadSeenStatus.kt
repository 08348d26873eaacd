package com.galvedex.android.illuminate.abad

/**
 * Whether the user has seen the ABAD disclosure.
 */
enum class AbadSeenStatus {
    SEEN,
    NOT_SEEN,
}

/** The status for the server's has-seen flag. */
fun AbadSeenStatus(hasSeen: Boolean): AbadSeenStatus =
    if (hasSeen) AbadSeenStatus.SEEN else AbadSeenStatus.NOT_SEEN

/** The has-seen flag the server takes back. */
fun AbadViewerData.getHasBeenSeen(): Boolean = seenStatus == AbadSeenStatus.SEEN
