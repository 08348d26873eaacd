/*
 * Reduces the scanner's launch listener to one callback: only a launch failure is passed on, with
 * its exception, to onFailure, while success, cancel and completion are ignored.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import com.galvedex.zdocs.capture.listeners.ZDocsCaptureActivityLaunchListener

internal class ZDocsLaunchFailureListener(private val onFailure: (exception: Exception) -> Unit) :
    ZDocsCaptureActivityLaunchListener {
    override fun onLaunchSuccess() {
        // no-op
    }

    override fun onLaunchFailure(exception: Exception) {
        onFailure(exception)
    }

    override fun onLaunchCanceled() {
        // no-op
    }

    override fun onLaunchCompleted() {
        // no-op
    }
}
