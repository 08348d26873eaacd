package com.galvedex.android.hdp.framework.ui

import java.util.UUID

/**
 * A one-time state the listing page view model hands to its activity: a message, a snackbar, a
 * navigation and the like. The activity consumes each one after handling it; [id] tells the
 * pending entry to remove.
 */
abstract class HdpViewModelEventState {
    val id: String = UUID.randomUUID().toString()
}
