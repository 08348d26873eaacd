package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

/**
 * How handling a contacted-rental action ended: done, failed, or no navigator was bound to it.
 */
enum class ActionResult {
    SUCCESS,
    ERROR,
    NOT_IN_MAP,
}
