package com.galvedex.android.hdp.webview.domain

import androidx.fragment.app.FragmentActivity

/**
 * Makes the web view event tracker for the activity that shows the web view; the tracker passes
 * that activity to the analytics calls that need one.
 */
interface UAWebViewEventTrackerUseCaseFactory {
    fun create(fragmentActivity: FragmentActivity): UAWebViewEventTracker
}
