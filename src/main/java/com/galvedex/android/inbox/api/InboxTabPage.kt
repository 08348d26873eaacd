package com.galvedex.android.inbox.api

/**
 * A page of the inbox. Pages sort in the order declared here, which is the order of the inbox's
 * tabs.
 */
enum class InboxTabPage {
    MESSAGES,
    RENTALS,
    ZIM,
    RESOURCES,
}
