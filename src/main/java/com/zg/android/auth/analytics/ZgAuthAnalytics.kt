package com.zg.android.auth.analytics

/**
 * Analytics of the sign-in flows: [trackExitAuthDialog] reports that the user left the
 * authentication dialog opened from [entryPoint] without signing in.
 */
interface ZgAuthAnalytics {
    fun trackExitAuthDialog(entryPoint: String)
}
