package com.galvedex.android.debug

/**
 * Resets the app to a fresh state (signed out, preferences cleared); with closeApp the process
 * then ends.
 */
interface AppStateReset {
    fun resetStateAndClose(closeApp: Boolean)
}
