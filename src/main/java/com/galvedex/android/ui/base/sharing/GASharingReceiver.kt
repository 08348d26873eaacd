package com.galvedex.android.ui.base.sharing

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears the local "GASharing" broadcast that names the app a share went to (sent by the share
 * sheet and by [AppChosenReceiver]) and reports it to the screen that opened the share. The screen
 * marks the share menu open while its chooser is up; a report closes it.
 */
@Suppress("UNUSED_PARAMETER")
class GASharingReceiver(
    activity: Activity?,
    private val sharingCallback: SharingCallback
) : BroadcastReceiver() {

    interface SharingCallback {
        fun onAppChosen()
        fun onProcessingAppComponentComplete(app: String?)
    }

    var isShareMenuOpen: Boolean = false
        private set

    fun setShareState(isOpen: Boolean) {
        isShareMenuOpen = isOpen
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The chosen app's component travels as the broadcast's component, e.g. "com.example/.Share".
        val appName = intent?.component?.flattenToShortString()
        isShareMenuOpen = false
        sharingCallback.onProcessingAppComponentComplete(appName)
        sharingCallback.onAppChosen()
    }
}
